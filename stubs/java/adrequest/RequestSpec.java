// Stand-in for a built ad request.
package adrequest;

import android.os.Bundle;

public final class RequestSpec {
    public final Bundle parcel;

    public RequestSpec(holders.RequestBuilder builder) {
        parcel = new Bundle(builder.extras);
    }
}
