// Stand-in for the image loader's request builder: downloads a URL into a view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import imageload.LoadOptions;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import target.ImageTarget;

public final class RequestBuilder extends LoadOptions {
    public final Glide glideContext;
    public final Class transcodeClass;
    public String url;

    public RequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        glideContext = glide;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    /**
     * This stub ignores options, caches nothing and starts a new thread per load, while Glide
     * reuses memory and disk caches and its own executors.
     */
    public void into(ImageTarget target, LoadOptions options) {
        String url = this.url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
                if (bitmap == null) {
                    throw new IllegalStateException("Cannot decode image");
                }
                new Handler(Looper.getMainLooper()).post(() -> target.set(bitmap));
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + url, e);
            }
        }).start();
    }
}
