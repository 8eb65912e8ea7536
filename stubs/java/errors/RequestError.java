// Stand-in for the request failure error.
package errors;

public final class RequestError extends Exception {
    public RequestError(Throwable cause) {
        super(cause);
    }
}
