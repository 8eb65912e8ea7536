// Stand-in for the banner ad view: shows a grey placeholder of the ad size.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class BannerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignores the request and fetches no ad, unlike a real banner load; size is dp times density.
     */
    public void loadAd(AdLoadRequest request) {
        float d = getResources().getDisplayMetrics().density;
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(text, new LayoutParams(Math.round(adSize.width * d), Math.round(adSize.height * d)));
    }
}
