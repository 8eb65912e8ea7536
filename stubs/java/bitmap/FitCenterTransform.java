// Stand-in for the image loader's FitCenter transformation.
package bitmap;

public final class FitCenterTransform {
}
