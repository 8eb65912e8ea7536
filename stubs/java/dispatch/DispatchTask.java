// Stand-in for the task that hands a computed result to its callback on a handler.
package dispatch;

import requests.ResultCallback;

public final class DispatchTask implements Runnable {
    public final ResultCallback callback;
    public final int kind;
    public final Object result;

    public DispatchTask(ResultCallback callback, int kind, Object result) {
        this.callback = callback;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 9) {
            callback.onResult(result);
        }
    }
}
