// Stand-in for the banner ad size, in dp.
package ads;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public final int width;
    public final int height;
    public boolean anchoredAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
