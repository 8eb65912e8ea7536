// Stand-in for the response cache: keeps only responses that carry a freshness time.
package com.google.android.gms.internal.ads;

import requests.HttpNetwork;
import responses.ResponseData;

import java.util.HashMap;

public final class ResponseCache {
    public final HttpNetwork dirSupplier;
    final HashMap entries = new HashMap();

    public ResponseCache(HttpNetwork dirSupplier) {
        this.dirSupplier = dirSupplier;
    }

    public synchronized ResponseData get(String key) {
        ResponseData data = (ResponseData) entries.get(key);
        return data != null && data.expires > System.currentTimeMillis() ? data : null;
    }

    public synchronized void put(String key, ResponseData data) {
        if (data.expires > System.currentTimeMillis()) {
            entries.put(key, data);
        }
    }
}
