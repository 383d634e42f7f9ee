/*
 * Runs one of several fixed actions on the stored object, chosen by the method number, so a single
 * Runnable type can be posted for each of them. The casts happen at run time, so a wrong pairing
 * of object and number fails only when the runnable runs.
 */
package app.callback

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.s1_2
import com.appsflyer.internal.AFj1vSDK
import com.inmobi.media.Kc_2
import com.inmobi.media.ia_2
import com.inmobi.media.y5_2
import com.lorvibex.library.util.ProgressTimeLatch
import com.vungle.ads.a0_2
import com.vungle.ads.internal.presenter.f_2
import com.applovin.impl.sdk.network.b_2
import services.ServiceController
import app.player.PlaybackEventHandler
import app.overlay.PlayerEngine

class DispatchRunnable(
    @JvmField val runnable: Any,
    @JvmField val method: Int,
) : Runnable {

    override fun run() {
        when (method) {
            0 -> {
                val state = (runnable as FlagState)
                // For example, active true and blocked true leave it false, and active false stays
                // false whatever blocked is.
                val active = state.active
                // Clears the flag when it is blocked, otherwise leaves it as it is
                state.active = (!active || !state.blocked) && active
            }
            1 -> (runnable as PlaybackEventHandler as PlayerEngine).dispatchPending()
            2 -> AppLovinFullscreenActivity.b(runnable as AppLovinFullscreenActivity)
            3 -> s1_2.F(runnable as s1_2)
            4 -> b_2.d(runnable as b_2)
            5 -> AFj1vSDK.b(runnable as AFj1vSDK)
            6 -> a0_2.b.e(runnable as a0_2)
            7 -> f_2.e(runnable as f_2)
            8 -> Kc_2.a(runnable as Kc_2)
            9 -> ia_2.a(runnable as ia_2)
            10 -> y5_2.z(runnable as y5_2)
            11 -> (runnable as ServiceController<*>).setActive(true)
            else -> {
                ProgressTimeLatch.onTimeout(runnable as ProgressTimeLatch)
            }

        }
    }

}
