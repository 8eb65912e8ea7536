// Stand-in for the callback that receives a ResultRequest's result.
package requests;

public interface ResultCallback {
    void onResult(Object result);
}
