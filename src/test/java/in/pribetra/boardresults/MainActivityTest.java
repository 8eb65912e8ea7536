/*
 * Robolectric tests for SplashActivity and MainActivity that serve results from a local HttpServer
 * on port 8000. Before each test the server answers every path with a JSON body listing an
 * information title and result items, except .png paths, which get a fixed image file. The tests
 * cover the splash hand-off, loading, opening and refreshing results, a bad body and a stopped
 * server, a config callback after the activity stopped, no network, banner sizing and interstitial
 * loading, and the notification permission flow. Because work finishes on background threads,
 * waitFor repeatedly idles the main looper until a condition holds.
 */
package in.pribetra.boardresults;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.AdLoadCallback;

import com.google.android.gms.internal.ads.LoadedInterstitial;
import com.sun.net.httpserver.HttpServer;

import dispatch.NetworkDispatcher;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import lifecycle.SupportLifecycleFragmentImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Volatile because the server's handler thread reads it while a test replaces it to change
     * later responses.
     */
    private static volatile String body;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        LaunchApp.installProviders();
        body = results("Board 2026", "Class 10", "Class 12");
        // Port 8000 must match the hosts in the expected url and item links; if it is already in
        // use, create throws.
        server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        server.createContext("/", exchange -> {
            // The .png file is read relative to the working directory on each request.
            byte[] out = exchange.getRequestURI().getPath().endsWith(".png")
                    ? Files.readAllBytes(Paths.get("stubs/server/result.png")) : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static String results(String title, String... items) {
        StringBuilder list = new StringBuilder();
        for (String item : items) {
            list.append(list.length() == 0 ? "" : ",").append("{\"title\":\"").append(item)
                    .append("\",\"imageurl\":\"http://localhost:8000/r.png\",\"weburl\":\"http://localhost:8000/")
                    .append(item.replace(" ", "")).append("\"}");
        }
        return "{\"information\":[{\"title\":\"" + title + "\"}],\"result\":[" + list + "]}";
    }

    /**
     * Polls at most 500 times at 20 ms (about 10 s), idling the main looper each round so posted
     * callbacks run, then asserts the condition so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * True when any log line under the tag has exactly this message.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void splashOpensMainAndFinishes() throws Exception {
        // pause and resume mimic the splash returning to the foreground before its hand-off fires.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().resume().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // After another half second no second start may appear, so the extra resume must not start
        // MainActivity twice.
        Thread.sleep(500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void showsTheConfiguredResultsThenOpensAndRefreshesThem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.adapter != null);
        // url is static and shared across tests; here it must hold the configured results address.
        assertEquals("http://localhost:8000/results.json", MainActivity.url);
        assertEquals("Board 2026", activity.statusText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The first child of resultsList is the grid, with one child per result item.
        ViewGroup grid = (ViewGroup) activity.resultsList.getChildAt(0);
        assertEquals(2, grid.getChildCount());
        assertEquals("Class 12", ((TextView) grid.getChildAt(1).findViewById(R.id.titleView)).getText().toString());
        // Images load asynchronously, so the drawable is awaited separately from the text.
        waitFor(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
        // The fragment registered for this activity in FRAGMENTS must be the same instance the
        // fragment manager holds under that tag.
        assertSame(((WeakReference) SupportLifecycleFragmentImpl.FRAGMENTS.get(activity)).get(),
                activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl"));

        // Clicking the second item must open its weburl as an ACTION_VIEW intent carrying a
        // close-button icon extra.
        grid.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost:8000/Class12", opened.getDataString());
        assertNotNull(opened.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON"));

        // Changing body before the click makes the refresh fetch return one item under a new
        // title.
        body = results("Board 2027", "Class 11");
        activity.refreshButton.performClick();
        assertEquals("Refreshed", ShadowToast.getTextOfLatestToast());
        // Right after the click the button is animating, and the "Refreshed" toast has already
        // been shown.
        assertNotNull(activity.refreshButton.getAnimation());
        waitFor(() -> "Board 2027".equals(activity.statusText.getText().toString()));
        assertEquals(1, ((ViewGroup) activity.resultsList.getChildAt(0)).getChildCount());
        // Waits until exactly four NetworkDispatcher threads exist, then advances main looper time
        // by one second so delayed tasks run, after which the animation must be gone.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.refreshButton.getAnimation());
    }

    @Test
    public void aBadBodyOrNoServerLeavesTheAppRunning() throws Exception {
        // A body that is not JSON must hide the progress bar yet leave the adapter null.
        body = "not json";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
        assertNull(activity.adapter);
        // With the server stopped, the refresh request fails; this must only be logged under "SJS"
        // and must not finish the activity.
        server.stop(0);
        activity.refreshButton.performClick();
        waitFor(() -> logged("SJS", "request failed"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aListenerWhoseActivityStoppedIsNotCalled() throws Exception {
        // Clearing url lets the test see whether the config listener ran: stopping the activity
        // before callbacks are delivered must leave it empty.
        MainActivity.url = "";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        controller.pause().stop();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", MainActivity.url);
    }

    @Test
    public void withoutNetworkShowsMessagesAndStillSetsUpAds() throws Exception {
        // A null active network simulates being offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.no_network), activity.statusText.getText().toString());
        // Offline, no lifecycle fragment is registered, yet the ad container still gets its single
        // banner child.
        assertNull(SupportLifecycleFragmentImpl.FRAGMENTS.get(activity));
        assertEquals(1, activity.adContainer.getChildCount());
        assertTrue(logged("MainActivity", "No network connection"));
        // Refreshing while offline shows the no-internet message and still shows the "Refreshed"
        // toast.
        activity.refreshButton.performClick();
        assertEquals(activity.getString(R.string.no_internet), activity.statusText.getText().toString());
        assertEquals("Refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w392dp-h851dp-440dpi")
    public void sizesTheBannerToTheScreenAndLoadsInterstitials() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At 392 dp wide the anchored adaptive banner must be 61 dp high; the 320 dp screen later
        // must get 50 dp.
        assertEquals(392, activity.adView.adSize.width);
        assertEquals(61, activity.adView.adSize.height);
        assertTrue(activity.adView.adSize.anchoredAdaptive);
        // Setup must log onAdLoaded exactly twice.
        assertEquals(2, ShadowLog.getLogsForTag("MainActivity").stream().filter(log -> log.msg.equals("onAdLoaded")).count());
        LoadedInterstitial ad = new LoadedInterstitial();
        // Passing a loaded interstitial to AdLoadCallback must attach a paid-event listener to its
        // client.
        new AdLoadCallback(activity).onLoaded(ad);
        assertNotNull(ad.client.paidEventListener);

        // The new qualifiers apply only to activities built after this call.
        RuntimeEnvironment.setQualifiers("w320dp-h640dp-mdpi");
        MainActivity narrow = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(320, narrow.adView.adSize.width);
        assertEquals(50, narrow.adView.adSize.height);
    }

    @Test
    public void asksForNotificationsAndShowsTheAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
        // Setup itself must request POST_NOTIFICATIONS.
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // With request code 1, granted shows the allowed toast, denied shows the enable prompt,
        // and empty arrays only log a message.
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.notifications_allowed), ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.enable_notifications), ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(logged("MainActivity", "No permission results received"));
    }
}
