/*
 * Handles taps on the refresh button. When a connected network is present it sends a new request
 * through MainActivity; otherwise it shows the no-internet message. In both cases the button
 * animates, a "Refreshed" toast appears and an IndexedRunnable is posted to run one second later.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import in.pribetra.boardresults.MainActivity;
import in.pribetra.boardresults.R;

import runnables.IndexedRunnable;

public final class RefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Animation animation;

    public RefreshClickListener(MainActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network and a disconnected one both fall through to the offline branch
        // below.
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected()) {
                MainActivity.sendRequest(activity, activity);
                activity.refreshButton.startAnimation(animation);
                Toast.makeText(activity, "Refreshed", Toast.LENGTH_SHORT).show();
                (new Handler()).postDelayed(new IndexedRunnable(this, 13), 1000L);
                return;
            }
        }

        activity.statusText.setText(R.string.no_internet);
        activity.refreshButton.startAnimation(animation);
        Toast.makeText(activity, "Refreshed", Toast.LENGTH_SHORT).show();
        (new Handler()).postDelayed(new IndexedRunnable(this, 13), 1000L);
    }
}
