/*
 * Runs the main results screen. onCreate styles the status bar and wires the refresh button and
 * list. When a network is connected, it loads config defaults from an XML resource, starts a
 * fetch-then-activate task chain, and delivers the outcome on the main thread to a listener tied
 * to this activity's lifecycle. It then sizes and loads a banner ad to the screen width, starts an
 * interstitial load, and on Android 13 and later asks for notification permission. The static
 * sendRequest shares one request queue across calls and enqueues a request for the static url, so
 * url must be set before it is called.
 */
package in.pribetra.boardresults;

import activitycompat.ActivityHelper;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import appbase.CompatActivity;

import callables.ConfigCallable;

import callbacks.ConfigCompleteListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ConfigSettings;
import com.google.android.gms.internal.ads.RequestQueue;
import com.google.android.gms.internal.ads.ResponseCache;
import com.google.android.gms.internal.ads.SnapshotBuilder;
import com.google.android.material.textview.MaterialTextView;

import common.ActivityCallback;
import common.RequestConfig;

import config.ActivateContinuation;
import config.ConfigComponent;
import config.RemoteConfig;

import contextcompat.ContextHelper;

import continuations.ConfigContinuation;

import core.AppRegistry;

import dispatch.CacheDispatcher;
import dispatch.NetworkDispatcher;

import errors.RequestErrorListener;

import executors.ImmediateExecutor;

import fetch.ConfigFetcher;
import fetch.ConfigSnapshot;
import fetch.FetchSettings;

import fetchtask.FetchContinuation;

import interstitial.InterstitialLoader;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import lifecycle.SupportLifecycleFragmentImpl;

import messages.MessageBar;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import requests.HttpNetwork;
import requests.ResultsRequest;

import stack.HttpStack;

import taskutil.TaskUtils;

import tasks.CompletionListenerEntry;
import tasks.MainExecutors;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;

import app.ui.AdLoadCallback;
import ui.AdsInitListener;
import app.ui.RefreshClickListener;
import app.ui.ResultAdapter;

public class MainActivity extends CompatActivity {

    /**
     * Shared by every instance and read by sendRequest; it starts empty until other code assigns
     * it.
     */
    public static String url = "";
    public AppCompatImageView refreshButton;
    public MaterialTextView statusText;
    public ProgressBar progressBar;
    public RecyclerView resultsList;
    /**
     * Static and replaced with a new empty list on every onCreate, so results from an earlier
     * instance are dropped when the activity is recreated.
     */
    public static ArrayList results;
    public ResultAdapter adapter;
    public FrameLayout adContainer;
    public BannerView adView;

    /** Built by the first sendRequest and reused by every later one. */
    private static RequestQueue queue;

    /**
     * Restarts the queue's dispatchers and enqueues one request for url, with results routed to
     * the given activity.
     */
    public static void sendRequest(MainActivity activity, Context context) {
        // A new request and network are built on every call, but the network only reaches the
        // queue on the first call; later calls keep the first call's network and cache.
        ResultsRequest request = new ResultsRequest(url, new ActivityCallback(activity, 27), new RequestErrorListener());
        HttpNetwork network = new HttpNetwork(new HttpStack(1));
        Context applicationContext = context.getApplicationContext();
        HttpNetwork cacheDirSupplier = new HttpNetwork(applicationContext);
        if (queue == null) {
            queue = new RequestQueue(new ResponseCache(cacheDirSupplier), network);
        }

        // Stop any running dispatchers before starting new ones
        CacheDispatcher cacheDispatcher = (CacheDispatcher) queue.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        NetworkDispatcher[] dispatchers = queue.dispatchers;
        for (NetworkDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                // The quit flag is set before the interrupt so that a thread woken from a blocking
                // wait sees it and stops.
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        Thread newCacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery);
        queue.cacheDispatcher = newCacheDispatcher;
        newCacheDispatcher.start();
        // One network dispatcher is started per slot in queue.dispatchers, so that array's length
        // sets the thread count.
        for (int i = 0; i < queue.dispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
            queue.dispatchers[i] = dispatcher;
            dispatcher.start();
        }

        // Ties the request to the queue before it becomes visible to the dispatchers through the
        // queues below.
        request.requestQueue = queue;
        // Locks the shared set so that concurrent callers do not corrupt it while adding.
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        // The atomic increment gives each request a distinct, rising sequence number even across
        // threads, for example 1, 2, 3 for three calls.
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.onRequestQueued();
        // Cacheable requests go through the cache dispatcher first, and the rest go straight to
        // the network queue.
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clears translucency and asks the window to draw system bar backgrounds, which
        // setStatusBarColor needs in order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.statusBarColor));
        View content = findViewById(android.R.id.content);
        // ORs the light-status-bar flag into the existing flags so that other visibility flags
        // already set are kept.
        content.setSystemUiVisibility(content.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        refreshButton = findViewById(R.id.refreshButton);
        statusText = findViewById(R.id.statusText);
        progressBar = findViewById(R.id.progressBar);

        results = new ArrayList();
        Animation rotate = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
        rotate.setRepeatCount(Animation.INFINITE);
        // The rotate animation repeats forever, so the listener is handed an animation that runs
        // until something stops it.
        RefreshClickListener listener = new RefreshClickListener(MainActivity.this, rotate);
        refreshButton.setOnClickListener(listener);
        resultsList = findViewById(R.id.resultsList);

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        // With no active or connected network, only the status text changes, and config loading is
        // skipped; the ad setup below still runs.
        if (netInfo == null || !netInfo.isConnected()) {
                statusText.setText(R.string.no_network);
        } else {
            RemoteConfig firebaseRemoteConfig = ((ConfigComponent) AppRegistry.getInstance().get(ConfigComponent.class)).getDefault();
            ConfigSettings settingsBuilder = new ConfigSettings();
            // 3600 seconds is one hour. The value is copied into a second settings object, which
            // is handed to the config's executor; the returned task is not awaited, so the
            // settings apply asynchronously.
            settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
            ConfigSettings remoteConfigSettings = new ConfigSettings();
            remoteConfigSettings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds;
            ConfigCallable applySettings = new ConfigCallable(firebaseRemoteConfig, 2, remoteConfigSettings);
            TaskUtils.call(firebaseRemoteConfig.executor, applySettings);

            // Read the default values from the XML resource
            Context configContext = firebaseRemoteConfig.context;
            HashMap defaults = new HashMap<>();
            XmlResourceParser xml = null;
            try {
                Resources resources = configContext.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    xml = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xml.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // Expects entries shaped as entry, key, value; for example, an entry with key
                    // a and value b yields defaults {a=b}. Keys that repeat keep the last value
                    // seen.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tag = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.getName().equals("entry")) {
                                // An entry missing its key or value is logged and dropped, and
                                // both are reset so that nothing leaks into the next entry.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Any end tag clears tag, so whitespace text between elements is not
                            // taken as a key or value.
                            tag = null;
                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                            switch (tag) {
                                case "key":
                                    key = xml.getText();
                                    break;
                                case "value":
                                    value = xml.getText();
                                    break;
                                default:
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                    break;
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // Entries read before the error stay in defaults and are still stored below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            } finally {
                if (xml != null) {
                    xml.close();
                }
            }
            try {
                SnapshotBuilder snapshotBuilder = ConfigSnapshot.newBuilder();
                snapshotBuilder.defaults = new JSONObject(defaults);
                ConfigSnapshot defaultsSnapshot = snapshotBuilder.build();
                // Stores the defaults snapshot asynchronously; its result is chained but not
                // awaited by onCreate.
                firebaseRemoteConfig.defaultsCache.put(defaultsSnapshot).onSuccessTask(ImmediateExecutor.INSTANCE, new ConfigContinuation(4));
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                // On a JSON failure, an already-completed empty task is made in place of the put,
                // and its result is ignored.
                TaskUtils.forResult(null);
            }

            ConfigFetcher fetcher = firebaseRemoteConfig.fetchHandler;
            FetchSettings fetchSettings = fetcher.settings;
            long defaultFetchInterval = ConfigFetcher.DEFAULT_MIN_FETCH_INTERVAL;
            // A stored minimum interval wins; otherwise the fetcher's default constant is used.
            long minimumFetchInterval = fetchSettings.prefs.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
            // Copies the custom headers so that adding the fetch-type header does not change the
            // fetcher's own map.
            HashMap headers = new HashMap<>(fetcher.customHeaders);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            TaskImpl fetchedConfigs = fetcher.fetchedCache.get();
            FetchContinuation fetchContinuation = new FetchContinuation(fetcher, minimumFetchInterval, headers);
            // Runs the fetch after the cached fetched configs are read, then applies
            // ConfigContinuation(5) on success; activation below runs only if all of that
            // succeeds.
            TaskImpl fetchTask = fetchedConfigs.continueWithTask(fetcher.executor, fetchContinuation)
                    .onSuccessTask(ImmediateExecutor.INSTANCE, new ConfigContinuation(5));
            ActivateContinuation activate = new ActivateContinuation(firebaseRemoteConfig);
            TaskImpl configUpdateListener = fetchTask.onSuccessTask(firebaseRemoteConfig.executor, activate);
            ConfigCompleteListener onComplete = new ConfigCompleteListener(this, firebaseRemoteConfig);
            // The completion listener runs on the main thread, since onComplete receives this
            // activity.
            CompletionListenerEntry completionListener = new CompletionListenerEntry(MainExecutors.MAIN_THREAD, onComplete);
            configUpdateListener.listenerQueue.add(completionListener);

            // Tie the completion listener to this activity's lifecycle
            WeakHashMap fragments = SupportLifecycleFragmentImpl.FRAGMENTS;
            // Looks first in a static weak map keyed by activity, then in the fragment manager by
            // tag, and creates and commits a new fragment only if neither has a live one.
            Reference reference = (WeakReference) fragments.get(this);
            SupportLifecycleFragmentImpl lifecycleFragment;
            if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
                try {
                    lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                // A fragment that is being removed is treated as absent and replaced.
                if (lifecycleFragment == null || lifecycleFragment.mRemoving) {
                    lifecycleFragment = new SupportLifecycleFragmentImpl();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                    transaction.commitInternal(true);
                }
                fragments.put(this, new WeakReference<>(lifecycleFragment));
            }
            TaskOnStopCallback stopCallback;
            // Reads or creates the stop callback while holding the fragment's lock, so that two
            // callers do not each make one for the same fragment.
            synchronized (lifecycleFragment) {
                stopCallback = (TaskOnStopCallback) lifecycleFragment.callbacks.get("TaskOnStopCallback");
                if (stopCallback == null) {
                    stopCallback = new TaskOnStopCallback(lifecycleFragment);
                }
            }
            stopCallback.add(completionListener);
            // Called after the listener is queued and registered with the stop callback.
            configUpdateListener.flushListeners();
        }


        MobileAds.initialize(MainActivity.this, new AdsInitListener());

        adContainer = findViewById(R.id.adView);
        adView = new BannerView(MainActivity.this);
        adContainer.addView(adView);
        adView.setAdUnitId(getResources().getString(R.string.BANNER_AD_ID));
        RequestConfig requestConfiguration = new RequestConfig(10);
        AdLoadRequest adRequest =  new AdLoadRequest(requestConfiguration);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to density-independent units; for example, 1080 px at
        // density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        BannerSize adSize= BannerSize.STANDARD;
        Context context = getApplicationContext();
        if (context == null) context = this;

        Resources r = context.getResources();
        int adHeight = -1;
        if (r != null) {
            DisplayMetrics metrics = r.getDisplayMetrics();
            if (metrics != null && r.getConfiguration() != null) {
                int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
                // Caps the ad at 15% of the screen height and never above 90; for example, an
                // 800-unit-tall screen gives min(90, 120) = 90.
                int maxAdHeight = Math.round(screenHeightDp * 0.15F);
                final int kMaxAdHeight = 90;
                maxAdHeight = Math.min(kMaxAdHeight, maxAdHeight);
                final int width = adWidth;

                // Scales by width band. For a width of 360, none of the higher thresholds match,
                // so round(360 / 320 × 50) = 56. A width of 700 gives round(700 / 728 × 90) = 87.
                int adHeightForMobileBanner =
                        width > 655 ? Math.round(width / 728.0F * 90.0F) : (width > 632 ? 81 : (width > 526 ? Math.round(width / 468.0F * 60.0F) : (width > 432 ? 68 : Math.round(width / 320.0F * 50.0F))));
                final int kMinMobileAdHeight = 50;
                // Clamps the result to the range from 50 up to the cap; for example, 56 with a cap
                // of 90 stays 56.
                adHeight = Math.max(Math.min(adHeightForMobileBanner, maxAdHeight), kMinMobileAdHeight);
            }
        }
        // -1 remains only when the resources or display metrics were unavailable, and then the
        // size falls back to INVALID.
        if (adHeight == -1) {
            adSize = BannerSize.INVALID;
        } else {
            adSize = new BannerSize(adWidth, adHeight);
        }
        adSize.anchoredAdaptive = true;
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        AdLoadCallback callback = new AdLoadCallback(MainActivity.this);
        // Starts an interstitial load with its own request and a callback that holds this
        // activity.
        InterstitialLoader.load(this, getString(R.string.USERCHOICES_ID),
                new AdLoadRequest(new RequestConfig(10)), callback);

        // Make sure we have the permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 1 identifies this request when the result returns to
                // onRequestPermissionsResult.
                ActivityHelper.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, such as an interrupted request, only logs. Otherwise only the first
        // entry is read, matching the single permission requested in onCreate.
        if (permissions.length>0 && grantResults.length>0) {
            Log.v(this.getClass().getSimpleName(), "Permission: "+
                    permissions[0] + " was " + grantResults[0]);
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                MessageBar.show(findViewById(R.id.mainLayout),
                        getString(R.string.notifications_allowed));
            } else {
                MessageBar.show(findViewById(R.id.mainLayout),
                        getString(R.string.enable_notifications));
            }
        } else {
            Log.w(this.getClass().getSimpleName(), "No permission results received");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLoadCallback callback = new AdLoadCallback(MainActivity.this);
        // Each resume starts a fresh interstitial load with a new callback.
        InterstitialLoader.load(this, getString(R.string.USERCHOICES_ID),
                new AdLoadRequest(new RequestConfig(10)), callback);

        Log.e("MainActivity","Activity Resumed");
    }
}
