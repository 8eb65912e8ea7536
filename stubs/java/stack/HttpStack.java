// Stand-in for the HTTP stack: a GET over HttpURLConnection, retried on timeout.
package stack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class HttpStack {
    public final int retries;

    public HttpStack(int retries) {
        this.retries = retries;
    }

    public HttpURLConnection open(String url) throws IOException {
        for (int i = 0; ; i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            try {
                int status = connection.getResponseCode();
                // A non-2xx status throws here, whereas Volley's HurlStack returns any status and
                // lets the network judge it.
                if (status / 100 != 2) {
                    connection.disconnect();
                    throw new IOException("HTTP " + status + " for " + url);
                }
                return connection;
            } catch (SocketTimeoutException e) {
                if (i >= retries) {
                    throw e;
                }
            }
        }
    }
}
