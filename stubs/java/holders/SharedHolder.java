// Stand-in for the ads SDK's shared state holder.
package holders;

public final class SharedHolder {
}
