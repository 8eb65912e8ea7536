// Stand-in for a network dispatcher thread: performs queued requests and posts their responses.
package dispatch;

import com.google.android.gms.internal.ads.ResponseCache;

import delivery.ResponsePoster;
import requests.HttpNetwork;
import requests.ResultsRequest;
import responses.ResponseData;

import java.util.concurrent.PriorityBlockingQueue;

public final class NetworkDispatcher extends Thread {
    final PriorityBlockingQueue queue;
    final HttpNetwork network;
    final ResponseCache cache;
    final ResponsePoster poster;
    public boolean quit;

    public NetworkDispatcher(PriorityBlockingQueue queue, HttpNetwork network, ResponseCache cache, ResponsePoster poster) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.poster = poster;
    }

    @Override
    public void run() {
        while (true) {
            ResultsRequest request;
            try {
                request = (ResultsRequest) queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            request.addMarker("network-queue-take");
            // This stub skips Volley's checks for canceled requests and not-modified replies
            // before performing the request.
            ResponseData data = network.perform(request);
            if (request.shouldCache && data.error == null) {
                cache.put(request.url, data);
            }
            poster.post(request, data);
        }
    }
}
