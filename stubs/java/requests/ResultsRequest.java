// Stand-in for the queued text request whose response goes to an ActivityCallback.
package requests;

import android.util.Log;

import com.google.android.gms.internal.ads.RequestQueue;

import common.ActivityCallback;
import errors.RequestError;
import errors.RequestErrorListener;

public final class ResultsRequest implements Comparable {
    public final String url;
    public final Object lock = new Object();
    public ActivityCallback listener;
    public RequestErrorListener errorListener;
    public RequestQueue requestQueue;
    public int sequence;
    public boolean shouldCache = true;
    public boolean delivered;

    public ResultsRequest(String url, ActivityCallback listener, RequestErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void addMarker(String marker) {
        Log.v("Request", marker + " " + url);
    }

    public void markDelivered() {
        synchronized (lock) {
            delivered = true;
        }
    }

    public void deliverError(RequestError error) {
        RequestErrorListener errorListener;
        synchronized (lock) {
            errorListener = this.errorListener;
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * requestQueue must be set first, because a null queue throws NullPointerException here,
     * whereas Volley's finish skips it.
     */
    public void finish(String marker) {
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.remove(this);
        }
        addMarker(marker);
    }

    @Override
    public int compareTo(Object other) {
        // Orders by sequence only, whereas Volley compares priority first.
        return Integer.compare(sequence, ((ResultsRequest) other).sequence);
    }
}
