/*
 * Runs one of many small jobs, chosen by the integer kind inside run(), with each job reading its
 * inputs from the three untyped slots owner, first and second. The jobs cover work-scheduling
 * callbacks, analytics event and property dispatch, an HTTP fetch whose outcome goes back through
 * deliverResponse to the analytics scheduler, parsing a JSON results response into the main
 * activity's grid, ad signal caching and ping reporting, throttled report sending, and a one-way
 * message acknowledgement. The slots must hold the types each branch casts them to before run() is
 * called, because a mismatch throws ClassCastException. Any kind outside 0 to 24 falls into the
 * message-acknowledgement branch.
 */
package app.task;

import analytics.AnalyticsBinder;
import analytics.AnalyticsEvent;
import analytics.AnalyticsLog;
import analytics.AnalyticsManager;
import analytics.AnalyticsScheduler;
import analytics.AnalyticsService;
import analytics.AppInfo;
import analytics.CallbackTask;
import analytics.ConditionalProperty;
import analytics.ConsentType;
import analytics.EventConverter;
import analytics.EventNameMap;
import analytics.EventParams;
import analytics.JobCallbacks;
import analytics.NetworkClient;
import analytics.RemoteAnalyticsService;
import analytics.RemoteConfig;
import analytics.ServiceConnector;
import analytics.UserProperty;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.SpecialEffectsOperation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.EventListener;
import com.google.android.gms.internal.ads.PingReporter;
import com.google.android.gms.internal.ads.QueryGenerator;
import com.google.android.gms.internal.ads.SignalCallback;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.EesConfig;
import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.EesException;
import com.google.android.gms.internal.measurement.EesRuntime;

import in.pribetra.boardresults.MainActivity;

import app.ui.BoardResult;
import app.ui.ResultAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that carries out one of several tasks, selected by {@link #kind},
 * using the three generic slots {@link #owner}, {@link #first} and {@link #second}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch taken in run(); it is final, so one instance always performs the same
     * job.
     */
    public final int kind;
    /**
     * The three slots are untyped, and their meaning depends on kind. For example, kind 13 holds a
     * NetworkClient, a URL and a listener, while kind 21 holds a Pair, a SignalCache and a target
     * object.
     */
    public Object owner;
    public Object first;
    public Object second;

    /**
     * Leaves all three slots null, so the caller must assign owner, first and second before run(),
     * or the branch's casts and calls will fail on null.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 7. Looks up the work spec whose id is in second from the WorkDatabase in first. A
     * missing spec, or one without constraints, is ignored.
     */
    private final void refreshWorkInfo() {
        workmodel.WorkEntry entry = ((WorkDatabase) first).workSpecDao().getWorkSpec((String) second);
        if (entry != null && entry.hasConstraints()) {
            // The map update, the list append and the tracker refresh share the dispatcher's lock,
            // so other code holding that lock never sees the map and the tracked list out of step.
            synchronized (((foreground.ForegroundDispatcher) owner).lock) {
                ((foreground.ForegroundDispatcher) owner).entriesById.put((String) second, entry);
                ((foreground.ForegroundDispatcher) owner).trackedEntries.add(entry);
                foreground.ForegroundDispatcher dispatcher = (foreground.ForegroundDispatcher) owner;
                // The tracker is given the whole tracked list again, not only the new entry, so it
                // always works from the full current set.
                dispatcher.constraintsTracker.replace(dispatcher.trackedEntries);
            }
        }
    }

    /**
     * Kind 13. Performs a blocking GET of the URL in first and always reports exactly one outcome
     * through deliverResponse, whichever path is taken.
     */
    private final void fetchUrl() {
        AnalyticsScheduler scheduler = ((AnalyticsService) ((NetworkClient) owner).service).scheduler;
        // Fails early if the scheduler is not set up, then asserts that this runs on the
        // scheduler's worker thread, because the network call below blocks.
        AnalyticsService.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Stays 0 if the request fails before a status line is read, so callers see 0 as "no
        // response".
        int responseCode = 0;
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> headers = null;
        byte[] body;
        try {
            URL url = (URL) first;
            URLConnection openConnection = url.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection connection = (HttpURLConnection) openConnection;
            connection.setDefaultUseCaches(false);
            // Waits up to 60 s to connect and 61 s for each read. Redirects are not followed, so a
            // 3xx status and its headers are delivered as the result.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            // only disconnected on failure once fully set up
            httpURLConnection = connection;
            responseCode = httpURLConnection.getResponseCode();
            headers = httpURLConnection.getHeaderFields();
            body = NetworkClient.readBody(httpURLConnection);
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResponse(responseCode, e, null, headers);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResponse(responseCode, null, null, headers);
            throw sneakyThrow(th);
        }
        // On success the connection is closed only after readBody has consumed the stream.
        httpURLConnection.disconnect();
        deliverResponse(responseCode, null, body, headers);
    }

    /**
     * Kind 14. Fills the AtomicReference in first with the app instance id and wakes a thread
     * waiting on that same reference.
     */
    private final void fetchAppInstanceId() {
        // Holding the reference's monitor is required for the notify() in the finally block, which
        // otherwise would throw IllegalMonitorStateException.
        synchronized (((AtomicReference) first)) {
            try {
                if (((ServiceConnector) owner).prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ServiceConnector connector = (ServiceConnector) owner;
                    RemoteAnalyticsService service = connector.service;
                    // With no bound service, this returns without touching the reference, which
                    // keeps its previous value. The finally block still notifies.
                    if (service == null) {
                        connector.logger().error.log("Failed to get app instance id");
                        return;
                    }
                    AppInfo appInfo = (AppInfo) second;
                    ((AtomicReference) first).set(service.getAppInstanceId(appInfo));
                    String str = (String) ((AtomicReference) first).get();
                    if (str != null) {
                        ((ServiceConnector) owner).idStore().setAppInstanceId(str);
                        ((ServiceConnector) owner).prefs().appInstanceId.setValue(str);
                    }
                    ((ServiceConnector) owner).refreshState();
                    return;
                }
                ((ServiceConnector) owner).logger().info.log("Analytics storage consent denied; will not get app instance id");
                ((ServiceConnector) owner).idStore().setAppInstanceId(null);
                ((ServiceConnector) owner).prefs().appInstanceId.setValue(null);
                ((AtomicReference) first).set(null);
            } catch (RemoteException e) {
                ((ServiceConnector) owner).logger().error.logValue(e, "Failed to get app instance id");
            } finally {
                ((AtomicReference) first).notify();
            }
        }
    }

    /**
     * Kind 20. Completes a results request: on success it parses the JSON body into the activity's
     * grid, on failure it forwards the error, then it finishes the request or marks it
     * intermediate and runs the optional follow-up action.
     */
    private final void applyJsonResults() {
        ((requests.ResultsRequest) first).markDelivered();
        // second holds a response that carries either an error or a String body. A non-null error
        // takes the deliverError branch below.
        responses.ResponseData response = (responses.ResponseData) second;
        errors.RequestError error = (errors.RequestError) response.error;
        if (error == null) {
            requests.ResultsRequest request = (requests.ResultsRequest) first;
            String body = (String) response.result;
            common.ActivityCallback listener;
            // The listener is read under the request's lock so that a concurrent cancel, which may
            // clear it, is seen consistently. A null listener skips all UI work.
            synchronized (request.lock) {
                listener = request.listener;
            }
            if (listener != null) {
                MainActivity activity = (MainActivity) listener.activity;
                try {
                    // The spinner is hidden and the shared static results list is cleared before
                    // parsing. A parse failure therefore leaves a hidden spinner and a partly
                    // filled list.
                    activity.progressBar.setVisibility(View.GONE);
                    MainActivity.results.clear();
                    // The body must be an object with a "result" array and an "information" array.
                    // The status title comes from information[0].title, so an empty information
                    // array throws JSONException.
                    JSONObject object = new JSONObject(body);
                    JSONArray resultArray = object.getJSONArray("result");
                    JSONArray infoArray = object.getJSONArray("information");
                    Log.e("SJS", "->" + infoArray.toString());
                    TextView titleView = activity.statusText;
                    titleView.setText(infoArray.getJSONObject(0).getString("title"));
                    ObjectAnimator animator = ObjectAnimator.ofInt(activity.statusText, "textColor",
                            new int[]{Color.BLUE, Color.RED, Color.GREEN});
                    animator.setDuration(500L);
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.setRepeatCount(2);
                    // This second call overrides the earlier count of 2, so the colour cycle runs
                    // until the animator is stopped.
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.start();
                    // Each element needs the string fields title, imageurl and weburl. A missing
                    // field throws, so the adapter below is never installed for that response.
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject jsonObject = resultArray.getJSONObject(i);
                        String title = jsonObject.getString("title");
                        String imageUrl = jsonObject.getString("imageurl");
                        String webUrl = jsonObject.getString("weburl");
                        BoardResult result = new BoardResult();
                        result.title = title;
                        result.imageUrl = imageUrl;
                        result.link = webUrl;
                        MainActivity.results.add(result);
                    }
                    ArrayList list = MainActivity.results;
                    // A new adapter and layout manager are attached on every successful response,
                    // replacing whatever the list showed before.
                    ResultAdapter adapter = new ResultAdapter();
                    adapter.items = list;
                    adapter.context = activity;
                    activity.adapter = adapter;
                    GridLayoutManager manager = new GridLayoutManager();
                    activity.resultsList.setLayoutManager(manager);
                    activity.resultsList.setAdapter(activity.adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ((requests.ResultsRequest) first).deliverError(error);
        }
        // An intermediate response keeps the request open with a marker, and a final one finishes
        // it with "done".
        if (((responses.ResponseData) second).intermediate) {
            ((requests.ResultsRequest) first).addMarker("intermediate-response");
        } else {
            ((requests.ResultsRequest) first).finish("done");
        }
        // owner holds an optional follow-up action, which runs after the request has been finished
        // or marked.
        tasks.PendingAction action = (tasks.PendingAction) owner;
        if (action != null) {
            action.run();
        }
    }

    /**
     * Builds a kind 13 fetch. str is only checked to be non-empty and is not stored. The URL goes
     * to first, and the listener to second.
     */
    public TaskRunner(NetworkClient client, String str, URL url, fetch.FetchListener listener) {
        kind = 13;
        owner = client;
        checks.Checks.requireNotEmpty(str);
        first = url;
        second = listener;
    }

    /**
     * Builds a kind 6 animation start: the view and bounds go in first and second, and the
     * ValueAnimator goes in owner. The InsetsAnimation argument is not stored.
     */
    public TaskRunner(View view, viewsupport.InsetsAnimation animation, shared.AnimationBounds bounds, ValueAnimator valueAnimator) {
        kind = 6;
        first = view;
        second = bounds;
        owner = valueAnimator;
    }

    /**
     * General constructor. Its argument order matches the slot names, and it differs from the next
     * overload only in that order.
     */
    public TaskRunner(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    // The boolean only selects this overload, which fills the slots in a different order.
    public TaskRunner(Object first, Object second, Object owner, int kind, boolean reordered) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    /**
     * Wraps the outcome in a CallbackTask with this runner as its source and posts it to the
     * client's scheduler, so the result is handled there and not on the fetching thread.
     */
    public void deliverResponse(int responseCode, IOException error, byte[] body, Map headers) {
        AnalyticsScheduler scheduler = ((NetworkClient) owner).scheduler();
        CallbackTask task = new CallbackTask(0);
        task.source = this;
        task.responseCode = responseCode;
        task.error = error;
        task.body = body;
        scheduler.post(task);
    }

    @Override
    public final void run() {
        // Each case casts the slots to the types its creator stored. Every case returns, so there
        // is no fall-through between kinds.
        switch (kind) {
            case 0: {
                // Kind 0. Replays lifecycle callbacks up to the fragment's current state: a state
                // above 0 triggers onCreate, at least 2 triggers onStart, at least 3 triggers
                // onResume and at least 4 triggers onStop.
                CallbackFragment fragment = (CallbackFragment) owner;
                int state = fragment.lifecycleState;
                LifecycleCallback callback = (LifecycleCallback) first;
                if (state > 0) {
                    Bundle saved = fragment.savedState;
                    // The saved bundle is narrowed to the sub-bundle keyed by second. If the
                    // fragment has no saved state, onCreate receives null.
                    if (saved != null) {
                        saved = saved.getBundle((String) second);
                    }
                    callback.onCreate(saved);
                }
                if (fragment.lifecycleState >= 2) {
                    callback.onStart();
                }
                if (fragment.lifecycleState >= 3) {
                    callback.onResume();
                }
                if (fragment.lifecycleState >= 4) {
                    callback.onStop();
                }
                return;
            }
            // Kind 1. Reports completion of the work named in second. The result defaults to true,
            // so an interrupted or failed future is still reported as true.
            case 1: {
                boolean result = true;
                try {
                    result = (Boolean) ((futures.WorkFuture) owner).get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                ((workimpl.WorkCompletionListener) first).onWorkDone((String) second, result);
                return;
            }
            // Kind 2. Waits for the future in first, then starts the worker and chains its future
            // into second. Any throwable, including one from the wait, fails second instead.
            case 2: {
                futures.WorkFuture future = (futures.WorkFuture) second;
                workimpl.WorkRunner workRunner = (workimpl.WorkRunner) owner;
                try {
                    ((futures.WorkFuture) first).get();
                    work.WorkLog.get().debug(workimpl.WorkRunner.TAG, "Starting work for " + workRunner.spec.workerClassName);
                    // The inner future is also kept on the runner, so the runner can reach the
                    // started work later.
                    future.setFuture(workRunner.innerFuture = workRunner.worker.startWork());
                } catch (Throwable th) {
                    future.setException(th);
                }
                return;
            }
            // Kind 3. Records the worker's final result. Because every return sits inside the try,
            // onWorkFinished in the finally block runs on all paths, including null results,
            // cancellation and failures.
            case 3: {
                String workName = (String) second;
                workimpl.WorkRunner workRunner = (workimpl.WorkRunner) owner;
                try {
                    try {
                        work.WorkResult result = (work.WorkResult) ((futures.WorkFuture) first).get();
                        // A null result is logged as a failure, and the runner's result field is
                        // left as it was.
                        if (result == null) {
                            work.WorkLog.get().error(workimpl.WorkRunner.TAG, workRunner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        work.WorkLog.get().debug(workimpl.WorkRunner.TAG, String.format("%s returned a %s result.", workRunner.spec.workerClassName, result));
                        workRunner.result = result;
                        return;
                    } catch (CancellationException e) {
                        work.WorkLog.get().warning(workimpl.WorkRunner.TAG, workName + " was cancelled", e);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        work.WorkLog.get().error(workimpl.WorkRunner.TAG, workName + " failed because it threw an exception/error", e);
                    }
                } finally {
                    workRunner.onWorkFinished();
                }
                return;
            }
            // Kind 4. Enables or disables each of the four constraint proxy receivers from boolean
            // extras. A missing extra defaults to false, which disables that proxy.
            case 4: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) owner;
                Context context = (Context) second;
                Intent intent = (Intent) first;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    work.WorkLog logger = work.WorkLog.get();
                    logger.debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLow + "), BatteryChargingProxy enabled (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy enabled (" + networkState + ")");
                    packages.ComponentToggle.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    packages.ComponentToggle.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    packages.ComponentToggle.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    packages.ComponentToggle.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                } finally {
                    // The pending broadcast is finished even if toggling a component throws, so
                    // the system does not keep the broadcast open.
                    pendingResult.finish();
                }
                return;
            }
            // Kind 5. Runs the request off the handler's thread and posts the outcome back through
            // the handler. Any exception from call() is dropped and delivered as a null result.
            case 5: {
                Object result = null;
                try {
                    result = ((requests.ResultRequest) first).call();
                } catch (Exception unused) {
                }
                requests.ResultCallback callback = (requests.ResultCallback) second;
                ((Handler) owner).post(new dispatch.DispatchTask(callback, 9, result));
                return;
            }
            // Kind 6. The view's start callbacks are dispatched with the bounds before the
            // animator starts, so listeners see the start before the first frame.
            case 6:
                viewsupport.ViewCallbacks.dispatchStart((View) first, (shared.AnimationBounds) second);
                ((ValueAnimator) owner).start();
                return;
            case 7:
                refreshWorkInfo();
                return;
            // Kind 8. Asks the processor to start the work whose id is in second, with the record
            // from owner.
            case 8:
                ((workimpl.WorkManagerCore) first).processor.startWork((String) second, (shared.EventRecord) owner);
                return;
            // Kind 9. A conditional property whose value is null is cleared, and any other value
            // is set.
            case 9: {
                AnalyticsBinder binder = (AnalyticsBinder) owner;
                binder.manager.checkReady();
                ConditionalProperty conditional = (ConditionalProperty) first;
                Object value = conditional.property.value();
                AppInfo appInfo = (AppInfo) second;
                if (value == null) {
                    binder.manager.clearConditional(conditional, appInfo);
                } else {
                    binder.manager.setConditional(conditional, appInfo);
                }
                return;
            }
            // Kind 10. Logs the event under the app identifier in second, after the manager's
            // readiness check.
            case 10: {
                AnalyticsBinder binder = (AnalyticsBinder) owner;
                binder.manager.checkReady();
                binder.manager.logEventForApp((AnalyticsEvent) first, (String) second);
                return;
            }
            // Kind 11. Logs an analytics event, optionally passing it through the package's EES
            // rule runtime, which may edit it or create extra events.
            case 11: {
                AnalyticsBinder binder = (AnalyticsBinder) owner;
                AnalyticsEvent event = (AnalyticsEvent) first;
                AnalyticsManager manager = binder.manager;
                // A "_cmp" event with non-empty params whose "_cis" value is one of the two
                // referrer strings is renamed to "_cmpx". Its params, origin and timestamp are
                // kept.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null) {
                        if (params.bundle.size() != 0) {
                            String source = params.bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                manager.logger().trace.logValue(event.toString(), "Event has been filtered ");
                                event = new AnalyticsEvent("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                RemoteConfig config = manager.config;
                EventConverter converter = manager.converter;
                AnalyticsManager.requireInit(config);
                AppInfo appInfo = (AppInfo) second;
                String packageName = appInfo.packageName;
                EesConfig eesConfig;
                // If there is no package name, no config for the package, or a config with no rules,
                // EES is skipped and the event is logged as is.
                if (TextUtils.isEmpty(packageName) || (eesConfig = (EesConfig) config.eesConfigs.getOrDefault(packageName, null)) == null || eesConfig.ruleCount() == 0) {
                    binder.logEvent(event, appInfo);
                    return;
                }
                manager.logger().verbose.logValue(appInfo.packageName, "EES config found for");
                RemoteConfig loadedConfig = manager.config;
                AnalyticsManager.requireInit(loadedConfig);
                EesRuntime runtime;
                // After the earlier check, the package name is known to be non-empty here, so the
                // runtime always comes from the lookup.
                if (TextUtils.isEmpty(packageName)) {
                    runtime = null;
                } else {
                    runtime = (EesRuntime) loadedConfig.eesRuntimes.lookup(packageName);
                }
                // A package with rules but no loaded runtime logs the event unchanged.
                if (runtime == null) {
                    manager.logger().verbose.logValue(appInfo.packageName, "EES not loaded for");
                    binder.logEvent(event, appInfo);
                    return;
                }
                // applied stays false when evaluation throws EesException, so an EES error falls
                // back to logging the event unchanged.
                boolean applied = false;
                try {
                    AnalyticsManager.requireInit(converter);
                    HashMap paramMap = EventConverter.toMap(event.params.toBundle(), true);
                    // The event name is translated through the name map before evaluation. If
                    // there is no mapping, the original name is used.
                    String translated = EventNameMap.translate(eventName, EventNameMap.shortNames, EventNameMap.fullNames);
                    if (translated == null) {
                        translated = eventName;
                    }
                    applied = runtime.evaluate(new EesEvent(translated, event.timestamp, paramMap));
                } catch (EesException unused) {
                    manager.logger().error.logValues(appInfo.appId, eventName, "EES error. appId, eventName");
                }
                if (!applied) {
                    manager.logger().verbose.logValue(eventName, "EES was not applied to event");
                    binder.logEvent(event, appInfo);
                    return;
                }
                shared.EventRecord record = runtime.record;
                // The runtime's record holds the event before and after evaluation. If both
                // compare equal, the original event object is logged, and otherwise the edited one
                // is converted back and logged.
                boolean unchanged = ((EesEvent) record.current).equals((EesEvent) record.original);
                shared.EventRecord latestRecord = runtime.record;
                if (!unchanged) {
                    manager.logger().verbose.logValue(eventName, "EES edited event");
                    AnalyticsManager.requireInit(converter);
                    binder.logEvent(EventConverter.fromEesEvent((EesEvent) latestRecord.current), appInfo);
                } else {
                    binder.logEvent(event, appInfo);
                }
                // Events created by the rules are logged after the main event, in the order the
                // record's created list returns them, and each goes through the same logEvent
                // path.
                if (!runtime.record.created.isEmpty()) {
                    Iterator it = latestRecord.created.iterator();
                    while (it.hasNext()) {
                        EesEvent created = (EesEvent) it.next();
                        manager.logger().verbose.logValue(created.name, "EES logging created event");
                        AnalyticsManager.requireInit(converter);
                        binder.logEvent(EventConverter.fromEesEvent(created), appInfo);
                    }
                }
                return;
            }
            // Kind 12. A user property with a null value is cleared by name, and any other value
            // is set.
            case 12: {
                AnalyticsBinder binder = (AnalyticsBinder) owner;
                binder.manager.checkReady();
                UserProperty property = (UserProperty) first;
                Object value = property.value();
                AppInfo appInfo = (AppInfo) second;
                if (value == null) {
                    binder.manager.clearUserProperty(property.name, appInfo);
                } else {
                    binder.manager.setUserProperty(property, appInfo);
                }
                return;
            }
            case 13:
                fetchUrl();
                return;
            case 14:
                fetchAppInstanceId();
                return;
            // Kind 15. Does the same consent and service steps as kind 14, but hands the id to the
            // callback. The finally block guarantees exactly one send, with null when consent is
            // denied, the service is absent or the remote call fails.
            case 15: {
                AppInfo appInfo = (AppInfo) first;
                BundleReceiver callback = (BundleReceiver) second;
                ServiceConnector connector = (ServiceConnector) owner;
                String appInstanceId = null;
                try {
                    if (connector.prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        RemoteAnalyticsService service = connector.service;
                        if (service == null) {
                            connector.logger().error.log("Failed to get app instance id");
                        } else {
                            appInstanceId = service.getAppInstanceId(appInfo);
                            if (appInstanceId != null) {
                                connector.idStore().setAppInstanceId(appInstanceId);
                                connector.prefs().appInstanceId.setValue(appInstanceId);
                            }
                            connector.refreshState();
                        }
                    } else {
                        connector.logger().info.log("Analytics storage consent denied; will not get app instance id");
                        connector.idStore().setAppInstanceId(null);
                        connector.prefs().appInstanceId.setValue(null);
                    }
                } catch (RemoteException e) {
                    connector.logger().error.logValue(e, "Failed to get app instance id");
                } finally {
                    connector.utils().sendString(appInstanceId, callback);
                }
                return;
            }
            // Kind 16. Logs the upload message, then tells the job target that the job in owner is
            // finished.
            case 16: {
                holders.RequestBuilder holder = (holders.RequestBuilder) first;
                ((AnalyticsLog) second).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallbacks) holder.target).onJobFinished((JobParameters) owner);
                return;
            }
            // Kind 17. Sends the report, resets the limiter counter, then sleeps this thread for a
            // backoff delay before returning.
            case 17: {
                reports.ReportQueue queue = (reports.ReportQueue) owner;
                crashdata.CrashReport report = (crashdata.CrashReport) first;
                queue.sendReport(report, (tasks.TaskSource) second);
                ((AtomicInteger) queue.limiter.counter).set(0);
                // The delay is (60000 / ratePerMinute) * base^attempts ms, capped at one hour. For
                // example, a rate of 10, a base of 2 and 3 attempts give 6000 * 8 = 48000 ms,
                // logged as "48.00 s".
                double baseDelay = 60000.0d / queue.ratePerMinute;
                double attempts = queue.attemptCount();
                double min = Math.min(3600000.0d, Math.pow(queue.base, attempts) * baseDelay);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", min / 1000.0d) + " s for report: " + report.sessionId;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The sleep blocks the calling thread. An interrupt ends it early and is
                    // swallowed.
                    Thread.sleep((long) min);
                } catch (InterruptedException unused) {
                }
                return;
            }
            // Kind 18. Applies the operation's final state to its fragment view only if the
            // operation is still listed. Removing it first means a second run for the same
            // operation does nothing.
            case 18: {
                ArrayList operations = (ArrayList) first;
                SpecialEffectsOperation operation = (SpecialEffectsOperation) second;
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    fragmentstate.FinalStateApplier.apply(operation.fragment.mView, operation.finalState);
                }
                return;
            }
            // Kind 19. Forwards the named event and its map to the holder's listener, if one is
            // set.
            case 19: {
                EventListener listener = ((AdListenerHolder) first).listener;
                if (listener != null) {
                    listener.onEvent((String) second, (HashMap) owner);
                }
                return;
            }
            case 20:
                applyJsonResults();
                return;
            // Kind 21. Caches are keyed by whether the WebView in second accepts third-party
            // cookies. This is false for non-WebView targets or when no CookieManager is
            // available.
            case 21: {
                signals.SignalCache cache = (signals.SignalCache) first;
                Object target = second;
                boolean accepts = false;
                if (target instanceof WebView) {
                    CookieManager cookieManager = webutil.CookieSupport.getCookieManager();
                    if (cookieManager != null) {
                        accepts = cookieManager.acceptThirdPartyCookies((WebView) target);
                    }
                }
                HashMap cached = cache.cached;
                Boolean key = accepts;
                signals.CachedSignal signal = (signals.CachedSignal) cached.get(key);
                Pair pair = (Pair) owner;
                // A cached signal is delivered at once only while its expiry time is strictly
                // later than now. An expired or missing entry queues the request instead.
                if (signal != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (signal.expiresAt > currentTimeMillis) {
                        cache.deliver(signal, pair, true);
                        return;
                    }
                }
                // The pair is appended to the pending list for that key, and the list is created
                // on first use. Nothing is delivered here.
                HashMap pending = cache.pending;
                List list = (List) pending.get(key);
                if (list == null) {
                    list = new ArrayList();
                    pending.put(key, list);
                }
                list.add(pair);
                return;
            }
            // Kind 22. Writes the cookie flag into the caller's extras bundle, which is modified
            // in place, then loads a signal request built from those extras.
            case 22: {
                signals.WebSignalSource source = (signals.WebSignalSource) first;
                CookieManager cookieManager = webutil.CookieSupport.getCookieManager();
                boolean accepts = cookieManager != null ? cookieManager.acceptThirdPartyCookies(source.webView) : false;
                Bundle extras = (Bundle) second;
                extras.putBoolean("accept_3p_cookie", accepts);
                holders.RequestBuilder builder = new holders.RequestBuilder(10);
                builder.addExtras(extras);
                adrequest.RequestSpec spec = new adrequest.RequestSpec(builder);
                SignalCallback callback = (SignalCallback) owner;
                adloading.AdLoader.load(source.context, spec, callback);
                return;
            }
            // Kind 23. Copies the reporter's base parameters so the send does not alter them. A
            // non-empty action sets "action".
            case 23: {
                PingReporter reporter = (PingReporter) first;
                ConcurrentHashMap params = new ConcurrentHashMap(reporter.baseParams);
                String action = (String) second;
                if (!TextUtils.isEmpty(action)) {
                    params.put("action", action);
                }
                // Pairs are added in array order, so a later pair overwrites an earlier one or
                // "action" for the same name. Pairs with an empty name or value are skipped.
                for (Pair pair : (Pair[]) owner) {
                    String name = (String) pair.first;
                    String value = (String) pair.second;
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        params.put(name, value);
                    }
                }
                reporter.send(params, false);
                return;
            }
            // Kind 24. Generates a query for the request's parcel and delivers it to the callback
            // in owner.
            case 24: {
                adrequest.RequestSpec spec = (adrequest.RequestSpec) second;
                new QueryGenerator((Context) first, 0, spec.parcel).generate((querying.QueryCallback) owner);
                return;
            }
            // Any other kind: acknowledges a received message. The message id is read from
            // "google.message_id", falling back to "message_id", and an empty id yields an
            // already-completed task.
            default: {
                messaging.MessageEnvelope envelope = (messaging.MessageEnvelope) second;
                String stringExtra = envelope.intent.getStringExtra("google.message_id");
                tasks.TaskResult task;
                if (TextUtils.isEmpty(stringExtra == null ? envelope.intent.getStringExtra("message_id") : stringExtra)) {
                    task = taskutil.CompletedTasks.of(null);
                } else {
                    Bundle bundle = new Bundle();
                    String stringExtra2 = envelope.intent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id", stringExtra2 == null ? envelope.intent.getStringExtra("message_id") : stringExtra2);
                    Integer productId;
                    // The product id is only copied when the intent carries it, so an absent extra
                    // is not sent as 0.
                    if (envelope.intent.hasExtra("google.product_id")) {
                        productId = envelope.intent.getIntExtra("google.product_id", 0);
                    } else {
                        productId = null;
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    messaging.MessengerClient client = messaging.MessengerClient.getInstance((Context) first);
                    int requestId;
                    // Request ids are drawn under the client's lock, so concurrent senders each
                    // get a distinct id.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    task = client.send(new messaging.OneWayRequest(requestId, 2, bundle, 0));
                }
                messaging.DirectExecutor executor = messaging.DirectExecutor.INSTANCE;
                // The latch in owner is handed to a listener on the task, so a waiting thread is
                // released when the acknowledgement completes, including the immediately completed
                // empty-id case.
                CountDownLatch countDownLatch = (CountDownLatch) owner;
                task.addOnCompleteListener(executor, new latches.LatchListener(countDownLatch));
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates without
        // being wrapped. Callers write "throw sneakyThrow(th)" so the compiler treats the call
        // site as ending the method.
        throw (T) thrown;
    }
}
