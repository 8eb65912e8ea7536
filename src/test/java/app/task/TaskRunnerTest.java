/*
 * Robolectric tests for TaskRunner, which takes an owner, two arguments and a kind number and acts
 * on them when run. Each test builds the owner and arguments for one kind, runs it through the run
 * helper, and asserts the side effects left on the owner or arguments: lifecycle replay, work
 * results, proxy component states, renamed analytics events, cleared consent ids, report sending,
 * signal expiry, ping parameters and message ids. The last test checks how StatusException formats
 * a status with no message.
 */
package app.task;

import static org.junit.Assert.*;

import analytics.*;
import android.content.*;
import static android.content.pm.PackageManager.*;
import android.os.Bundle;
import android.util.Pair;
import android.webkit.ValueCallback;
import androidx.work.impl.background.systemalarm.*;
import app.client.StatusException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.PingReporter;
import futures.WorkFuture;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import signals.*;
import workimpl.WorkRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * Builds a fresh TaskRunner per call and invokes run directly on the test thread rather than
     * posting it, so each assertion that follows sees what that call did.
     */
    private static void run(Object owner, Object first, Object second, int kind) {
        new TaskRunner(owner, first, second, kind).run();
    }

    @Test // kind 0: steps replayed up to the fragment's state
    public void replaysLifecycle() {
        List<Object> calls = new ArrayList<>();
        LifecycleCallback cb = new LifecycleCallback() {
            public void onCreate(Bundle b) { calls.add(b); }
            public void onStart() { calls.add("start"); }
            public void onResume() { calls.add("resume"); }
            public void onStop() { calls.add("stop"); }
        };
        CallbackFragment fr = new CallbackFragment();
        Bundle sub = new Bundle();
        fr.savedState = new Bundle();
        // The key passed to run ("k") selects which nested saved bundle onCreate must receive.
        fr.savedState.putBundle("k", sub);
        // State 3 must replay onCreate with the nested bundle, then start and resume, and never
        // stop.
        fr.lifecycleState = 3;
        run(fr, cb, "k", 0);
        assertEquals(List.of(sub, "start", "resume"), calls);
        calls.clear();
        // At state 0 no lifecycle step has been reached, so no callback may fire.
        fr.lifecycleState = 0;
        run(fr, cb, "k", 0);
        assertTrue(calls.isEmpty());
    }

    /**
     * Runs kind 3 with a fresh WorkRunner and a default WorkEntry, then requires that no result
     * was stored and that needsReschedule has already completed with true; getNow(false) would
     * give false if it were still pending.
     */
    private static void work(WorkFuture<Object> f) {
        WorkRunner w = new WorkRunner();
        w.spec = new workmodel.WorkEntry();
        run(w, f, "job", 3);
        assertNull(w.result);
        assertTrue(w.needsReschedule.getNow(false));
    }

    @Test // kind 3: null result or cancellation leaves result unset, still finishes
    public void workResultUnsetButFinished() {
        WorkFuture<Object> f = new WorkFuture<>();
        f.set(null);
        work(f);
        // A null result and a cancelled future are two separate runs; the log check afterwards
        // expects a cancellation message naming the "job" tag passed to run.
        f = new WorkFuture<>();
        f.cancel(true);
        work(f);
        assertTrue(ShadowLog.getLogsForTag(WorkRunner.TAG).stream().anyMatch(l -> l.msg.equals("job was cancelled")));
    }

    @Test // kind 4: missing extras turn proxies off, result finished
    public void togglesProxies() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The pending result is built directly so its shadow's future can later show that the
        // runner finished it.
        BroadcastReceiver.PendingResult pr = new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, null, 0, 0);
        // Only the battery-charging extra is present, so the other three flags must read as absent
        // and their proxies end up disabled.
        run(pr, new Intent().putExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", true), ctx, 4);
        Class<?>[] cls = {ConstraintProxy.BatteryChargingProxy.class, ConstraintProxy.BatteryNotLowProxy.class,
                ConstraintProxy.StorageNotLowProxy.class, ConstraintProxy.NetworkStateProxy.class};
        for (int i = 0; i < 4; i++) {
            // Index 0 (battery charging) must be enabled and indexes 1 to 3 disabled.
            assertEquals(i == 0 ? COMPONENT_ENABLED_STATE_ENABLED : COMPONENT_ENABLED_STATE_DISABLED,
                    ctx.getPackageManager().getComponentEnabledSetting(new ComponentName(ctx, cls[i])));
        }
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(pr)).getFuture().isDone());
    }

    /**
     * Runs kind 11 with a binder whose manager records events, checks that params, origin and
     * timestamp are carried over unchanged, and returns the recorded event; the manager stores
     * each event as a Pair of package name and event, hence second.
     */
    private static AnalyticsEvent logCmp(String cis) {
        AnalyticsBinder b = new AnalyticsBinder();
        b.manager = new AnalyticsManager();
        b.manager.config = new analytics.RemoteConfig();
        Bundle p = new Bundle();
        p.putString("_cis", cis);
        AppInfo app = new AppInfo();
        app.packageName = "pkg";
        AnalyticsEvent e = new AnalyticsEvent("_cmp", new EventParams(p), "app", 42L);
        run(b, e, app, 11);
        AnalyticsEvent out = (AnalyticsEvent) ((Pair) b.manager.events.get(0)).second;
        assertSame(e.params, out.params);
        assertEquals("app", out.origin);
        assertEquals(42L, out.timestamp);
        return out;
    }

    @Test // kind 11: referrer broadcast _cmp is renamed _cmpx
    public void renamesReferrerCmp() {
        // A _cis of "referrer broadcast" renames the event to _cmpx, while the value "other" keeps
        // _cmp.
        assertEquals("_cmpx", logCmp("referrer broadcast").name);
        assertEquals("_cmp", logCmp("other").name);
    }

    @Test // kind 15: denied consent clears the id and still calls back with null
    public void consentDeniedClearsId() {
        ServiceConnector c = new ServiceConnector();
        // Emptying granted leaves no consent given, so the runner takes the denied path.
        c.granted.clear();
        c.storedId = "old";
        c.appInstanceId.setValue("old");
        List<Bundle> got = new ArrayList<>();
        run(c, new AppInfo(), (com.google.android.gms.internal.measurement.BundleReceiver) got::add, 15);
        assertNull(c.storedId);
        assertNull(c.appInstanceId.getValue());
        // The receiver must be called exactly once with key "r" mapped to null; containsKey
        // separates a null value from a missing key.
        assertEquals(1, got.size());
        assertTrue(got.get(0).containsKey("r"));
        assertNull(got.get(0).getString("r"));
    }

    @Test // kind 17: report sent, limiter reset
    public void sendsReportAndResetsLimiter() {
        reports.ReportQueue q = new reports.ReportQueue();
        q.ratePerMinute = 1e9;
        // The counter starts at 5 so the reset to 0 after sending is visible.
        q.limiter.counter.set(5);
        crashdata.CrashReport r = new crashdata.CrashReport();
        run(q, r, new tasks.TaskSource(), 17);
        assertEquals(List.of(r), q.sent);
        assertEquals(0, q.limiter.counter.get());
    }

    @Test // kind 21: strict expiry
    public void deliversOnlyUnexpiredSignal() {
        SignalCache cache = new SignalCache();
        CachedSignal s = new CachedSignal();
        s.signal = "sig";
        // The signal is cached under key false, the same key the pending list is read from later.
        cache.cached.put(false, s);
        List<String> got = new ArrayList<>();
        Pair pair = new Pair((ValueCallback<String>) got::add, null);
        // With expiry one minute ahead, the first run delivers "sig" and queues nothing.
        s.expiresAt = System.currentTimeMillis() + 60000;
        run(pair, cache, new Object(), 21);
        assertEquals(List.of("sig"), got);
        assertTrue(cache.pending.isEmpty());
        // Busy-waits until the millisecond clock changes, leaving expiresAt equal to the start of
        // a new millisecond, so the next run most likely reads the same time; an expiry equal to
        // now must count as expired, so nothing is delivered and the pair is queued under false.
        for (long t = System.currentTimeMillis(); (s.expiresAt = System.currentTimeMillis()) == t; ) ;
        run(pair, cache, new Object(), 21);
        assertEquals(1, got.size());
        assertEquals(List.of(pair), cache.pending.get(false));
    }

    @Test // kind 23: empty pairs dropped, action added, base map untouched
    public void buildsPingParams() {
        PingReporter rep = new PingReporter();
        rep.baseParams.put("base", "1");
        // ("", "v") has an empty key and ("n", "") an empty value; both must be dropped, leaving
        // only k=v.
        Pair[] pairs = {new Pair("", "v"), new Pair("n", ""), new Pair("k", "v")};
        run(pairs, rep, "click", 23);
        assertEquals(Map.of("base", "1", "action", "click", "k", "v"), rep.sent.get(0));
        // baseParams must be unchanged, so the sent map is a separate map with action added.
        assertEquals(Map.of("base", "1"), rep.baseParams);
    }

    /**
     * Builds an envelope whose intent carries extras given as alternating keys and values, runs
     * kind 99, which the named cases do not cover, and requires the latch counted down whatever
     * the extras.
     */
    private static void message(String... extras) {
        MessageEnvelope env = new MessageEnvelope();
        env.intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) env.intent.putExtra(extras[i], extras[i + 1]);
        CountDownLatch latch = new CountDownLatch(1);
        run(latch, RuntimeEnvironment.getApplication(), env, 99);
        assertEquals(0, latch.getCount());
    }

    @Test // default kind: message id lookup and latch countdown
    public void handlesMessageId() {
        // The sent list is read from getInstance(null) before the runs, so later entries appended
        // by the runner show up in it.
        List sent = MessengerClient.getInstance(null).sent;
        message("message_id", "m1");
        assertEquals("m1", ((OneWayRequest) sent.get(sent.size() - 1)).data.getString("google.message_id"));
        // With both extras present, google.message_id must win over message_id.
        message("google.message_id", "g1", "message_id", "m2");
        assertEquals("g1", ((OneWayRequest) sent.get(sent.size() - 1)).data.getString("google.message_id"));
        int n = sent.size();
        // With no id extra nothing is sent, yet the helper still requires the latch counted down.
        message();
        assertEquals(n, sent.size());
    }

    @Test // StatusException without a status message
    public void statusMessageWithoutText() {
        // Status code 8 with a null message formats as "8: ", the code, a colon and a space, and
        // no text.
        assertEquals("8: ", new StatusException(new Status(8, null)).getMessage());
    }
}
