/*
 * Holds the process-wide ad state: a cache per zone, an index from placement key to zone, the last
 * availability reported for each key, and two timers. initialize registers an adapter under a key,
 * and startTimers schedules ForegroundCheckTask every minute and RefreshTask at the cache period.
 * RefreshTask swaps in newly loaded caches and calls rebuildIndex. Both tasks end in
 * notifyStatusChanges, which posts a callback for each key whose availability changed. Each timer
 * runs on its own thread, and both tasks reach these maps.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import app.context.AppContextHolder;
import app.debug.DebugLog;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

import jp.maio.sdk.android.mediation.admob.adapter.a_2;

public final class AdManager {
    public static final AdManager instance = new AdManager();
    public static final Object initLock = new Object();
    public static final Object refreshLock = new Object();
    public Timer refreshTimer = null;
    public Timer foregroundTimer = null;
    /**
     * Maps a placement key to the last availability stored for it, "true" or "false". rebuildIndex
     * seeds new keys with "", which matches neither, so the first notifyStatusChanges after a key
     * is indexed stores its real value and, when the key has a listener, posts it.
     */
    public final HashMap<String, String> statusByKey = new HashMap<>();
    public final HashMap<String, AdCache> entries = new HashMap<>();
    public final HashMap<String, String> keyToZone = new HashMap<>();
    public final HashMap<String, CacheSlot> slots = new HashMap<>();
    public Context appContext = null;
    public static boolean initialized = false;
    public boolean testMode = false;
    public boolean started = false;
    public boolean loading = false;

    /**
     * Follows key to zone to cache to placement and returns false at the first missing link
     * instead of throwing. A key counts as available only when its placement exists and g() on it
     * is non-null, so keys not yet indexed by rebuildIndex are unavailable.
     */
    public final boolean isAvailable(String key) {
        if (!this.keyToZone.containsKey(key)) {
            return false;
        }
        DebugLog.b(null);
        String zone = this.keyToZone.get(key);
        if (!this.entries.containsKey(zone)) {
            return false;
        }
        if (this.entries.get(zone) == null || !this.entries.get(zone).e.containsKey(key)) {
            return false;
        }
        AdPlacement2 adPlacement2 = this.entries.get(zone).e.get(key);
        return adPlacement2 != null && adPlacement2.g() != null;
    }

    /**
     * Keeps the application context and sets AppContextHolder.a only while it is null. It then
     * registers the adapter under the key and installs a new close listener in the static
     * ConsoleHook.a, replacing any earlier one. An AdException, such as external storage not being
     * mounted, goes with the key to PendingStallCheck.b instead of being thrown, and the adapter
     * is then left unregistered.
     */
    public static void initialize(AdManager adManager, Activity activity, a_2 adapter, String key) {
        try {
            Context applicationContext = activity.getApplicationContext();
            adManager.appContext = applicationContext;
            if (AppContextHolder.a == null) {
                AppContextHolder.a = applicationContext;
            }
            Initializer.a(applicationContext);
            ComposeRememberHelper.a();
            String externalStorageState = Environment.getExternalStorageState();
            if (!externalStorageState.equals("mounted")) {
                throw new AdException(AdError2.UNKNOWN);
            }
            new File(AppContextHolder.a.getFilesDir().getAbsolutePath(), "WebApiManager");
            if (adManager.appContext == null) {
                return;
            }
            AdCloseListener adCloseListener = new AdCloseListener(adManager);
            PendingStallCheck.a.put(key, adapter);
            ConsoleHook.a = adCloseListener;
        } catch (AdException e) {
            PendingStallCheck.b(e.a, key);
        }
    }

    public static void startTimers(AdManager adManager, AdCache adCache) {
        initialized = true;
        if (adManager.foregroundTimer == null) {
            adManager.foregroundTimer = new Timer();
            ForegroundCheckTask foregroundCheckTask = new ForegroundCheckTask(adManager);
            try {
                adManager.foregroundTimer.schedule(foregroundCheckTask, 0L, 60000L);
            } catch (IllegalStateException ignored) {
            }
        }
        // Refresh period comes from the cache settings, ten minutes without a cache
        long interval = adCache == null ? 600000L : adCache.a.f * 1000;
        // The interval is computed before this check, so once a refresh timer exists a later
        // cache's value is ignored. An adCache.a.f of 30 becomes a 30000 ms delay and period, so
        // the first refresh waits one full period while the foreground check starts at once.
        if (adManager.refreshTimer != null) {
            return;
        }
        adManager.refreshTimer = new Timer();
        RefreshTask refreshTask = new RefreshTask(adManager);
        try {
            adManager.refreshTimer.schedule(refreshTask, interval, interval);
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Adds each placement key of the non-null caches to keyToZone and statusByKey without
     * overwriting existing entries, so a key keeps the zone it was first seen in. Nothing is
     * removed, so keys dropped from a cache stay indexed and report as unavailable.
     */
    public final void rebuildIndex() {
        for (Map.Entry<String, AdCache> entry : this.entries.entrySet()) {
            String zone = String.valueOf(entry.getKey());
            AdCache adCache = this.entries.get(zone);
            if (adCache != null) {
                Iterator it = adCache.e.values().iterator();
                while (it.hasNext()) {
                    AdPlacement2 adPlacement2 = (AdPlacement2) it.next();
                    if (!this.statusByKey.containsKey(adPlacement2.b)) {
                        this.statusByKey.put(adPlacement2.b, "");
                    }
                    if (!this.keyToZone.containsKey(adPlacement2.b)) {
                        this.keyToZone.put(adPlacement2.b, zone);
                    }
                }
            }
        }
        PendingStallCheck.b = this.keyToZone;
    }

    /**
     * Stores the new value before posting an AvailabilityCallback, so each change is posted once.
     * A stored "" for a key that is now unavailable becomes "false" and is posted, and a later run
     * that is still false posts nothing. A key with no listener is updated anyway, so that change
     * is not delivered later.
     */
    public final void notifyStatusChanges() {
        for (Map.Entry<String, String> entry : this.statusByKey.entrySet()) {
            System.out.println(entry.getKey() + " = " + entry.getValue());
            boolean isAvailable = isAvailable(entry.getKey().toString());
            // Listeners hear only about changes of the stored status
            if (!entry.getValue().toString().equals(String.valueOf(isAvailable))) {
                entry.setValue(String.valueOf(isAvailable));
                String key = entry.getKey().toString();
                AdListener2 listener = PendingStallCheck.a(key);
                if (listener != null) {
                    ThreadPool.a.post(new AvailabilityCallback(listener, key, isAvailable));
                }
            }
        }
    }

    /**
     * Keeps the AdCache objects but clears ResponseCache.a and removes the AdLoader2.e() path when
     * it exists. It then returns every tracker to state None, with g emptied and j and k blanked.
     * Null caches, creatives and trackers are skipped.
     */
    public final void resetCaches() {
        ResponseCache.a.clear();
        File file = new File(AdLoader2.e());
        if (file.exists()) {
            AdLoader2.b(file);
        }
        for (Map.Entry<String, AdCache> entry : this.entries.entrySet()) {
            String zone = entry.getKey().toString();
            AdCache adCache = entry.getValue();
            if (adCache != null) {
                Iterator<AdPlacement2> it = adCache.e.values().iterator();
                while (it.hasNext()) {
                    for (Creative2 creative : it.next().h()) {
                        if (creative != null) {
                            for (Tracker tracker : creative.e) {
                                if (tracker != null) {
                                    tracker.h = Tracker.TrackerState.None;
                                    tracker.g.clear();
                                    tracker.j = "";
                                    tracker.k = "";
                                }
                            }
                        }
                    }
                }
            }
            entry.setValue(adCache);
            if (this.slots.containsKey(zone)) {
                this.slots.get(zone).cache = adCache;
            }
        }
    }

    /**
     * Returns the largest d among non-null caches, or 30 when that maximum is 0, which covers an
     * empty map and d values that are all zero or negative. For example, d values of 10 and 45
     * give 45.
     */
    public final int getMaxInterval() {
        int max = 0;
        for (Map.Entry<String, AdCache> entry : this.entries.entrySet()) {
            entry.getKey().toString();
            AdCache adCache = entry.getValue();
            if (adCache != null) {
                max = Math.max(max, adCache.d);
            }
        }
        return max == 0 ? 30 : max;
    }
}
