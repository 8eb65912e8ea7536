/*
 * Callback that receives integer progress updates and then a final completion signal.
 */
package app.client;

public interface ProgressListener {
    void onProgress(int progress);

    void onFinished();
}
