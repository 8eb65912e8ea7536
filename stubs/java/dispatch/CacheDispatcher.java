// Stand-in for the cache dispatcher thread: answers from the cache or passes a request on to the network.
package dispatch;

import com.google.android.gms.internal.ads.ResponseCache;

import delivery.ResponsePoster;
import requests.ResultsRequest;
import responses.ResponseData;

import java.util.concurrent.PriorityBlockingQueue;

public final class CacheDispatcher extends Thread {
    final PriorityBlockingQueue cacheQueue;
    final PriorityBlockingQueue networkQueue;
    final ResponseCache cache;
    final ResponsePoster poster;
    volatile boolean quit;

    public CacheDispatcher(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, ResponseCache cache, ResponsePoster poster) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.poster = poster;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            try {
                // This stub neither skips canceled requests nor posts a soft-expired entry while
                // refreshing it, both of which Volley's cache dispatcher does.
                ResultsRequest request = (ResultsRequest) cacheQueue.take();
                ResponseData data = cache.get(request.url);
                if (data == null) {
                    request.addMarker("cache-miss");
                    networkQueue.put(request);
                } else {
                    request.addMarker("cache-hit");
                    poster.post(request, data);
                }
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
            }
        }
    }
}
