// Stand-in for the EES runtime's error.
package com.google.android.gms.internal.measurement;

public final class EesException extends Exception {
}
