// Stand-in for the ad request's builder (also the job service holder).
package holders;

import android.os.Bundle;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();
    public Object target;

    public RequestBuilder(int unused) {
    }

    public RequestBuilder addExtras(Bundle b) {
        extras.putAll(b);
        return this;
    }
}
