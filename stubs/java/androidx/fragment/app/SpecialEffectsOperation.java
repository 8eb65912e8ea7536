// Stand-in for a fragment's special-effects operation.
package androidx.fragment.app;

import fragmentstate.FinalStateApplier;

public final class SpecialEffectsOperation {
    public Fragment fragment;
    public FinalStateApplier.State finalState;
}
