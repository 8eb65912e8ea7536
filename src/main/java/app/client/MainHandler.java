/*
 * Holds one shared instance, created when the class loads, that exposes a single ResultHandler to
 * every caller.
 */
package app.client;

import android.os.Looper;

import support.ResultHandler;

public final class MainHandler {
    public static final MainHandler INSTANCE = new MainHandler(new ResultHandler(1), Looper.getMainLooper());
    public final ResultHandler handler;

    public MainHandler(ResultHandler handler, Looper looper) {
        this.handler = handler;
    }

}
