// Stand-in for the HTTP request queue.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import delivery.ResponsePoster;
import dispatch.NetworkDispatcher;
import requests.HttpNetwork;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final HashSet currentRequests = new HashSet();
    public final PriorityBlockingQueue cacheQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue networkQueue = new PriorityBlockingQueue();
    public final ResponseCache cache;
    public final HttpNetwork network;
    public final ResponsePoster delivery = new ResponsePoster(new Handler(Looper.getMainLooper()));
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    public Thread cacheDispatcher;

    public RequestQueue(ResponseCache cache, HttpNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    public void onRequestQueued() {
    }
}
