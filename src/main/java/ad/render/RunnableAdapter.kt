/*
 * Runs one of several deferred UI, player or ad SDK actions, chosen by kind, on the target
 * captured at construction. Every branch casts target, so kind must match the object passed in,
 * and any kind above 6 runs the last branch.
 */
package ad.render

import android.view.MotionEvent
import app.playback2.PlayerHandle
import com.applovin.impl.z4_2
import com.inmobi.media.Ba_2
import com.inmobi.media.h1_2
import com.inmobi.media.w5
import com.vungle.ads.y_2
import playback.PlaybackState

/**
 * Shared runnable; [kind] selects which action it runs.
 */
class RunnableAdapter(
    val target: Any?,
    val kind: Int,
    ) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as FadeDrawable).invalidateSelf()
            1 -> {
                (target as androidx.compose.ui.platform.a_2).run {
                    // The flag is cleared before the stored event is dispatched. A null event
                    // throws at the non-null assertion, and an event that is not a hover exit
                    // throws IllegalStateException with the message below.
                    v0 = false

                    val event = p0_3!!
                    check(event.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                        "The ACTION_HOVER_EXIT event was not cleared."
                    }
                    L(event)
                }
            }
            2 -> {
                (target as PlayerHandle).run { state = (state as PlaybackState).nextState() }
            }
            3 -> z4_2.e(target as z4_2)
            4 -> y_2.a.a(target as y_2)
            5 -> Ba_2.a(target as Ba_2)
            6 -> h1_2.a(target as h1_2)
            else -> w5.d(target as w5)
        }
    }
}
