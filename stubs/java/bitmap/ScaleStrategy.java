// Stand-in for the image loader's downsample strategy.
package bitmap;

public enum ScaleStrategy {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER
}
