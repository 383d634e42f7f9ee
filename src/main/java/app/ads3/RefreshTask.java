/*
 * Reload job run by AdManager's refresh timer while the app is in the foreground and no load is
 * flagged. It resets the caches once AdLoader2.c() exceeds getMaxInterval, then loads a new
 * AdCache for each zone into entries and any CacheSlot, and rebuilds the index. The finally block
 * reports availability changes even after a failure.
 */
package app.ads3;

import android.app.ActivityManager;

import java.util.Map;
import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final AdManager manager;

    public RefreshTask(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void run() {
        AdManager adManager = this.manager;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        int i = runningAppProcessInfo.importance;
        // Only while the app is in the foreground or visible
        if (i != 100 && i != 200) {
            return;
        }
        if (adManager.loading) {
            return;
        }
        try {
            if (AdLoader2.c() > this.manager.getMaxInterval()) {
                this.manager.resetCaches();
            }
            for (Map.Entry<String, AdCache> entry : this.manager.entries.entrySet()) {
                String key = entry.getKey().toString();
                boolean testRequest = this.manager.testMode;
                // Zones with a CacheSlot are always requested with the test flag off, whatever
                // testMode says.
                if (this.manager.slots.containsKey(key)) {
                    testRequest = false;
                }
                AdCache loaded = AdLoader2.a(key, testRequest);
                // A null load leaves the zone's previous cache in place.
                if (loaded == null) {
                    continue;
                }
                try {
                    AdLoader2.c();
                    AdLoader2.f(loaded);
                } catch (Exception e) {
                }
                entry.setValue(loaded);
                if (this.manager.slots.containsKey(key)) {
                    this.manager.slots.get(key).cache = loaded;
                }
            }
            this.manager.rebuildIndex();
        } catch (Exception e2) {
            PendingStallCheck.c(AdError2.UNKNOWN, e2.getMessage());
        } finally {
            this.manager.notifyStatusChanges();
        }
    }
}
