/*
 * Runs one deferred action chosen by an integer tag, casting the stored target to the type that
 * tag expects. A tag paired with a target of another type throws ClassCastException when run. Most
 * tags forward to a single call, tag 0 skips a period that DrmMediaSource.h has already released,
 * and the default branch starts AdActivity while letting only one launch run at a time through a
 * launcher created on first use and kept in B5.b_2.b.
 */
package app.playback;

import app.playback2.k_2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.applovin.impl.k2_2;
import com.applovin.impl.y0_2;
import com.appsflyer.AFLogger;
import com.appsflyer.internal.AFg1fSDK;
import com.five_corp.ad.AdActivity;
import com.inmobi.media.a4_2;
import com.inmobi.media.y5_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.lorvibex.presentation.bookshelf.userbooks.ReadingHistoryFreeBooksFragment;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.a0_2$b;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run; any value outside 0 to 11 takes the ad activity launch path.
     */
    public final int tag;

    public final Object target;

    public CallbackRunnable(Object o, int i) {
        this.tag = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                A7.K_2 mediaPeriod = (A7.K_2) this.target;
                // DrmMediaSource.h sets K to true and nulls p when it releases the period, so this
                // check keeps a task that runs late from reaching a cleared callback.
                if (!mediaPeriod.K) {
                    A7.S_2.a_2 callback = mediaPeriod.p;
                    callback.getClass();
                    callback.d(mediaPeriod);
                    return;
                }
                return;
            case 1:
                k_2 holder = (k_2) this.target;
                // The field is read as a B5.b_2 and overwritten with the result of its D(), so it
                // must hold a B5.b_2 whenever this tag runs.
                holder.a = ((B5.b_2) holder.a).D();
                return;
            case 2:
                ((k2_2) this.target).notifyDataSetChanged();
                return;
            case 3:
                com.applovin.impl.mediation.h_2.k((com.applovin.impl.mediation.h_2) this.target);
                return;
            case 4:
                ((y0_2) this.target).notifyDataSetChanged();
                return;
            case 5:
                AFLogger.b((AFg1fSDK[]) this.target);
                return;
            case 6:
                ReadingHistoryFreeBooksFragment.onRetryClick((ReadingHistoryFreeBooksFragment) this.target);
                return;
            case 7:
                UnityAdsImplementation.c((IUnityAdsInitializationListener) this.target);
                return;
            case 8:
                a0_2$b.f((com.vungle.ads.a0_2) this.target);
                return;
            case 9:
                a4_2.a((a4_2) this.target);
                return;
            case 10:
                y5_2.x((y5_2) this.target);
                return;
            case 11:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            default:
                y5.F_2 adController = (y5.F_2) this.target;
                Context context = adController.a;
                C5.h_2 launcher = B5.b_2.b;
                // The launcher is created on first use and kept in the static field, so every
                // later launch shares its c slot and its handler.
                if (launcher == null) {
                    B5.b_2.b = new C5.h_2();
                    launcher = B5.b_2.b;
                }
                y5.F_2 launchingController = (y5.F_2) launcher.c;
                // A non-null c means another controller's launch is still in progress, so this
                // request is reported to the controller as an error and no activity is started.
                if (launchingController != null) {
                    adController.c(0, new z5.p_2(z5.q_2.AD_ACTIVITY_LAUNCHER_ALREADY_LAUNCHING, null, null, null));
                    return;
                }
                // The slot is claimed before the delayed task is posted to the launcher's handler
                // with a 1000 ms delay and before startActivity runs.
                launcher.c = adController;
                ((Handler) launcher.b).postDelayed(new M5.r_2(launcher, 1), 1000L);
                try {
                    context.startActivity(new Intent(context, AdActivity.class).setFlags(268435456));
                    return;
                } catch (Exception e) {
                    // On failure the slot is released so a later controller can launch, while the
                    // success path leaves c set.
                    adController.c(0, new z5.p_2(z5.q_2.AD_ACTIVITY_LAUNCHER_START_ACTIVITY_FAILED, null, e, null));
                    launcher.c = null;
                    return;
                }
        }
    }

}
