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

public final class H3_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final HashSet b = new HashSet();
    public final PriorityBlockingQueue c = new PriorityBlockingQueue();
    public final PriorityBlockingQueue d_2 = new PriorityBlockingQueue();
    public final R3 e;
    public final HttpNetwork f;
    public final ResponsePoster g_2 = new ResponsePoster(new Handler(Looper.getMainLooper()));
    public final NetworkDispatcher[] h = new NetworkDispatcher[4];
    public Thread k;

    public H3_2(R3 cache, HttpNetwork network) {
        e = cache;
        f = network;
    }

    public void a() {
    }
}
