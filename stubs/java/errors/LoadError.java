// Stand-in for an ad load error.
package errors;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
