/*
 * Shows a splash layout with a colored status bar, and on every resume schedules a SplashTimerTask
 * to run once two seconds later; onPause cancels the timer.
 */
package in.pribetra.boardresults;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import appbase.CompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.SplashTimerTask;

public class SplashActivity extends CompatActivity {

    private Timer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.statusBarColor));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new Timer is made on each resume because a cancelled Timer accepts no more tasks; the
        // task runs once, after 2000 ms, on the timer's background thread.
        TimerTask task = new SplashTimerTask(SplashActivity.this);
        timer = new Timer();
        timer.schedule(task, 2000);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A pending hand-off is dropped here and scheduled again by the next resume.
        timer.cancel();
    }
}
