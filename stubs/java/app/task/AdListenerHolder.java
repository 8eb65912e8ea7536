// Stand-in for the ads SDK's listener holder.
package app.task;

public final class AdListenerHolder {
    public com.google.android.gms.internal.ads.EventRecorder listener;
}
