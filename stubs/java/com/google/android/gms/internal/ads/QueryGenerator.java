// Stand-in for the ads SDK's query generator.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class QueryGenerator {
    private final Uri.Builder query = new Uri.Builder();

    public QueryGenerator(Context context, int format, Bundle parcel) {
        query.appendQueryParameter("app", context.getPackageName()).appendQueryParameter("format", "" + format);
        for (String key : parcel.keySet()) {
            query.appendQueryParameter(key, String.valueOf(parcel.get(key)));
        }
    }

    public void generate(querying.QueryCallback callback) {
        callback.onQuery(query.build().getEncodedQuery());
    }
}
