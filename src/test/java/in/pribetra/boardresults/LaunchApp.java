/*
 * Drives the app end to end: installs the manifest's content providers, opens the launcher
 * activity, polls until it starts another activity, opens that one and waits until its adapter is
 * set. At each stage it writes every visible text in the view tree to standard output and saves a
 * PNG of the decor view under target/screens.
 */
package in.pribetra.boardresults;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part under Robolectric: starts the launcher activity the manifest names, follows the
 * intent it starts, and prints and saves each screen. Run it with the server from stubs/server up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h760dp-hdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        installProviders();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        show("splash", splash);
        Intent next = null;
        // Polls for up to 5 s in 100 ms steps; if nothing is started, next stays null and open
        // fails with a NullPointerException on getComponent.
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
            idle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = open(next);
        // Waits up to 20 s for the adapter to be set; the cast requires the second activity to be
        // a MainActivity.
        for (long end = System.currentTimeMillis() + 20000; ((MainActivity) main).adapter == null && System.currentTimeMillis() < end; ) {
            idle(100);
        }
        // One more second lets work posted after the adapter was set finish before the screenshot.
        idle(1000);
        show("main", main);
    }

    /** What the system does when the app's process starts: creates the manifest's content providers. */
    static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each manifest provider class is loaded by name and registered under its authority; a
            // class that is not a ContentProvider makes asSubclass throw ClassCastException.
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    /**
     * Resolves the intent's component class by name and drives the activity through setup (create,
     * start, resume, visible), returning the live instance.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sleeps in real time first so background threads can post their results, then runs everything
     * queued on the main looper.
     */
    private static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    /**
     * Walks the tree depth first, skipping any view that is not VISIBLE along with its whole
     * subtree, and prints only non-empty TextView text, which includes TextView subclasses such as
     * buttons.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
