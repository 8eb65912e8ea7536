// Stand-in for a callable whose result is posted to a callback.
package requests;

public interface ResultRequest {
    Object call() throws Exception;
}
