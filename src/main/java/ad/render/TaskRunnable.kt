/*
 * Runs one deferred action on target chosen by kind, casting target to what that branch needs,
 * such as clearing a map, advancing playback state or completing a signal.
 */
package ad.render

import android.webkit.WebView
import app.coroutines.SaveStateFunction
import app.playback2.PlayerHandle
import com.inmobi.media.Y1_2
import com.lorvibex.helper.RecoveryViewHelperImpl
import com.vungle.ads.y_2
import playbackstate.PlaybackState
import signal.CompletionSignal
import java.util.concurrent.ConcurrentHashMap

class TaskRunnable(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : Runnable {
  override fun run() {
    when(kind) {
      0 -> (target as ConcurrentHashMap<*, *>).clear()
      // The state must hold a PlaybackState; it is read, advanced and written back in one step.
      1 -> (target as PlayerHandle).let { it.state = (it.state as PlaybackState).advance() }
      2 -> RecoveryViewHelperImpl.dispatchShowIfNeeded(target as RecoveryViewHelperImpl)
      3 -> y_2.a.d(target as y_2)
      4 -> (target as SaveStateFunction).cancel(null)
      5 -> Y1_2.a(target as WebView)
      else -> (target as CompletionSignal).complete(null)
    }
  }
}
