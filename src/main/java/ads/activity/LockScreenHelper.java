/*
 * Lets the given ad activity show on top of the lock screen.
 */
package ads.activity;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class LockScreenHelper {
    public static void showOverLockScreen(InMobiAdActivity inMobiAdActivity) {
        inMobiAdActivity.setShowWhenLocked(true);
    }

}
