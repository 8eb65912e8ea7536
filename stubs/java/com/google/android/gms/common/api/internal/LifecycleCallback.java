// Stand-in for an activity lifecycle callback.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public abstract class LifecycleCallback {
    public void c(Bundle state) {
    }

    public void f() {
    }

    public void d() {
    }

    public void g() {
    }
}
