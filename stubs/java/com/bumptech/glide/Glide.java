// Stand-in for the image loader's entry point.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final Retriever requestManagerRetriever = new Retriever();

    /**
     * This stub ignores the context, while Glide builds its singleton from the application
     * context.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public final class Retriever {
        public RequestManager get(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
