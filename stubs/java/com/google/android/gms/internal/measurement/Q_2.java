// Stand-in for the measurement network lock.
package com.google.android.gms.internal.measurement;

public final class Q_2 {
}
