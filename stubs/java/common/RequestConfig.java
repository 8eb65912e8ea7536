// Stand-in for the ad request's builder settings.
package common;

public final class RequestConfig {
    public final int kind;

    public RequestConfig(int kind) {
        this.kind = kind;
    }
}
