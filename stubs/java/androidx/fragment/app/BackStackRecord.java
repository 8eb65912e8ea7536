// Stand-in for a fragment transaction.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int opcmd) {
        ops.add(() -> manager.add(fragment, tag));
    }

    /**
     * This stub runs the queued adds at once and ignores allowStateLoss, while AndroidX schedules
     * a commit to run later.
     */
    public void commitInternal(boolean allowStateLoss) {
        ops.forEach(Runnable::run);
    }
}
