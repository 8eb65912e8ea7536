// Stand-in for the image loader's request options.
package imageload;

import bitmap.ScaleStrategy;

public abstract class LoadOptions implements Cloneable {
    public int flags;
    public boolean scaleOnly;
    public ScaleStrategy strategy;
    public Object transform;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public LoadOptions withTransform(ScaleStrategy strategy, Object transform) {
        this.strategy = strategy;
        this.transform = transform;
        flags |= 2048;
        return this;
    }

    public LoadOptions clone() {
        try {
            return (LoadOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
