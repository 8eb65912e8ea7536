// Stand-in for the ads SDK's cookie helper.
package webutil;

import android.webkit.CookieManager;

public final class CookieSupport {
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
