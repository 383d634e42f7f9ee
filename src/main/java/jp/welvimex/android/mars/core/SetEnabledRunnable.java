/*
 * When run, passes the stored flag to onVisibilityChanged on every listener; DelayedFlagHandler
 * posts it.
 */
package jp.welvimex.android.mars.core;

public final class SetEnabledRunnable implements Runnable {
    public final ViewerCore core;
    public final boolean enabled;

    public SetEnabledRunnable(ViewerCore core, int before, boolean enabled) {
        this.core = core;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        for (ViewerListener l : core.listeners) {
            l.onVisibilityChanged(enabled);
        }
    }
}
