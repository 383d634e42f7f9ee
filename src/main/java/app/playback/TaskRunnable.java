/*
 * Runs one deferred action chosen by an integer tag, casting the stored target to the type that
 * tag expects. Tag 6 closes an ad activity at most once and reports the playback position. Any tag
 * outside 0 to 6 runs a Kotlin function through ThreadUtilsKt.invokeFunctionOnMain.
 */
package app.playback;

import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFg1fSDK;
import com.lorvibex.library.util.ThreadUtilsKt;
import com.vungle.ads.a0_2$b;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {

    public final int tag;

    public final Object target;

    public TaskRunnable(Object o, int i) {
        this.tag = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ((A7.K_2) this.target).l();
                return;
            case 1:
                AFLogger.a((AFg1fSDK[]) this.target);
                return;
            case 2:
                ((com.google.android.material.timepicker.a_2) this.target).b();
                return;
            case 3:
                a0_2$b.a((com.vungle.ads.a0_2) this.target);
                return;
            case 4:
                com.vungle.ads.internal.presenter.f_2.b((com.vungle.ads.internal.presenter.f_2) this.target);
                return;
            case 5:
                ((r8.f_2) this.target).t(true);
                return;
            case 6:
                y5.F_2 adController = (y5.F_2) this.target;
                // A null v means the activity is already gone, and the task does nothing.
                if (adController.v != null) {
                    // The position is read before i() runs, and this value is what the listener
                    // later receives together with t.
                    int currentPositionMs = adController.h.getCurrentPositionMs();
                    adController.i();
                    O5.a_2 activityController = adController.v;
                    // Tear the ad activity down only once.
                    if (!activityController.m.getAndSet(true)) {
                        activityController.g.removeAllViews();
                        activityController.k = null;
                        activityController.l = null;
                        activityController.a.finish();
                    }
                    // Clearing v turns a second run of this task into a no-op.
                    adController.v = null;
                    double d = adController.t;
                    z5.I_2 listener = adController.o;
                    // The notification is posted to the listener's handler rather than delivered
                    // inline.
                    listener.a.post(new z5.F_2(listener, currentPositionMs, d));
                    return;
                }
                return;
            default:
                ThreadUtilsKt.invokeFunctionOnMain((Function0) this.target);
                return;
        }
    }

}
