// Stand-in for the network that performs requests over an HttpStack, and for the cache-dir supplier.
package requests;

import android.content.Context;

import errors.RequestError;
import responses.ResponseData;
import stack.HttpStack;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public final class HttpNetwork {
    public final HttpStack stack;
    public final File dir;

    public HttpNetwork(HttpStack stack) {
        this.stack = stack;
        dir = null;
    }

    public HttpNetwork(Context context) {
        stack = null;
        dir = new File(context.getCacheDir(), "volley");
    }

    /**
     * Failures are returned in error rather than thrown, whereas Volley's BasicNetwork throws
     * VolleyError.
     */
    public ResponseData perform(ResultsRequest request) {
        ResponseData data = new ResponseData();
        try {
            HttpURLConnection connection = stack.open(request.url);
            try (InputStream in = connection.getInputStream()) {
                data.result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            data.expires = connection.getExpiration();
        } catch (IOException e) {
            data.error = new RequestError(e);
        }
        return data;
    }
}
