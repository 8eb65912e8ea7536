// Stand-in for the ads SDK's listener holder.
package app.task;

public final class AdListenerHolder {
    public Object listener;
}
