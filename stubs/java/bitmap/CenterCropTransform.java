// Stand-in for the image loader's CenterCrop transformation.
package bitmap;

public final class CenterCropTransform {
}
