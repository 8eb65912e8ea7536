// Stand-in for the update request's callback.
package service;

public interface UpdateCallback {
}
