/*
 * Timer task that, when it fires, starts MainActivity and finishes the splash screen, so back
 * navigation does not return to it.
 */
package app.ui;

import android.content.Intent;

import in.pribetra.boardresults.MainActivity;
import in.pribetra.boardresults.SplashActivity;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {

    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's own background thread, not on the main thread.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
