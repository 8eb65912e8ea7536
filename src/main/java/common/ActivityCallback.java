/*
 * Holds one MainActivity reference in a final field.
 */
package common;

import in.pribetra.boardresults.MainActivity;

public final class ActivityCallback {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
    }
}
