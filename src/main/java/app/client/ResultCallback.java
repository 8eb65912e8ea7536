/*
 * Single-method callback that delivers a ConnectionResult once an operation completes.
 */
package app.client;

import common.ConnectionResult;

public interface ResultCallback {

    void onResult(ConnectionResult result);
}
