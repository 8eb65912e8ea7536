// Stand-in for a WebView's ad signal source.
package signals;

import android.content.Context;
import android.webkit.WebView;

public final class WebSignalSource {
    public WebView webView;
    public Context context;
}
