/*
 * Dispatches on kind: for kind 13 the owner is a RefreshClickListener, and the run stops the
 * refresh button's animation on its activity; other kinds do nothing.
 */
package runnables;

import app.ui.RefreshClickListener;

public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((RefreshClickListener) owner).activity.refreshButton.clearAnimation();
        }
    }
}
