// Stand-in for a latch counting listener.
package latches;

import java.util.concurrent.CountDownLatch;
import tasks.*;

public final class LatchListener implements CompleteListener {
    private final CountDownLatch latch;

    public LatchListener(CountDownLatch latch) {
        this.latch = latch;
    }

    public void onComplete(TaskResult task) {
        latch.countDown();
    }
}
