/*
 * Bundles a Scheduler, a Clock and a MathUtils helper with a per-instance map for scheduled work.
 * The map starts empty, and this class never writes to it.
 */
package work.scheduler;

import timing.Clock;

import androidx.annotation.NonNull;
import androidx.work.Logger;

import helpers.MathUtils;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int DEFAULT_FLAGS = 0;
    public final Scheduler scheduler;
    public final Clock clock;
    public final MathUtils timerHelper;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(@NonNull Scheduler scheduler, @NonNull Clock clock, @NonNull MathUtils timerHelper) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.timerHelper = timerHelper;
        this.scheduledWork = new HashMap();
    }

    static {
        Logger.tagWithPrefix("DelayedWorkTracker");
    }
}
