// Stand-in for an ad request.
package ads;

import common.RequestConfig;

public final class AdLoadRequest {
    public final RequestConfig config;

    public AdLoadRequest(RequestConfig config) {
        this.config = config;
    }
}
