// Stand-in for the image loader's CenterInside transformation.
package bitmap;

public final class CenterInsideTransform {
}
