// Stand-in for a fragment's special-effects operation.
package androidx.fragment.app;

import fragmentstate.FinalStateApplier;

public final class Q_2 {
    public Fragment c;
    public FinalStateApplier.State a;
}
