// Stand-in for the ad load callback.
package ads;

import errors.LoadError;

public abstract class LoadCallback {
    public void onLoadFailed(LoadError error) {
    }

    public void onLoaded(Object ad) {
    }
}
