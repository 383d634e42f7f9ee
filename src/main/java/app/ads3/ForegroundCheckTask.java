/*
 * Scheduled by AdManager.startTimers to run at once and then every minute. Each run reads this
 * process's importance through getMyMemoryState and, at 100 or 200, calls notifyStatusChanges.
 * Unlike RefreshTask, it never loads ads.
 */
package app.ads3;

import android.app.ActivityManager;

import java.util.TimerTask;

public final class ForegroundCheckTask extends TimerTask {
    public final AdManager manager;

    public ForegroundCheckTask(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void run() {
        AdManager adManager = this.manager;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        int i = runningAppProcessInfo.importance;
        // Only while the app is in the foreground or visible
        if (i == 100 || i == 200) {
            adManager.notifyStatusChanges();
        }
    }
}
