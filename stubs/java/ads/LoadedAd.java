// Stand-in for a loaded interstitial ad.
package ads;

public abstract class LoadedAd {
}
