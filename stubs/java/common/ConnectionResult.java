// Stand-in for a connection attempt's outcome.
package common;

public final class ConnectionResult {
}
