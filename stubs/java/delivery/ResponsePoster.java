// Stand-in for the response delivery: runs each response (success or error) as a TaskRunner on the main looper.
package delivery;

import android.os.Handler;

import app.task.TaskRunner;
import requests.ResultsRequest;
import responses.ResponseData;

public final class ResponsePoster {
    final Handler handler;

    public ResponsePoster(Handler handler) {
        this.handler = handler;
    }

    public void post(ResultsRequest request, ResponseData data) {
        request.addMarker("post-response");
        handler.post(new TaskRunner(null, request, data, 20));
    }
}
