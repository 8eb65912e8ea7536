// Stand-in for the remote service's callback.
package service;

public interface RemoteCallback {
}
