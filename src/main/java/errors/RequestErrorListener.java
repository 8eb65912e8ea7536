/*
 * Logs each failed request, with its error, under tag "SJS".
 */
package errors;

import android.util.Log;

public final class RequestErrorListener {

    public void onErrorResponse(RequestError error) {
        Log.e("SJS", "request failed", error);
    }
}
