/*
 * Runs one deferred action on target, picked by kind, with target cast to the type that action
 * needs.
 */
package ad.render

import activity.BackHandlingActivity
import lanmelia.PendingCounter
import android.view.View
import app.log.PageRenderer2
import callbacks.RendererTask
import signal.CompletionSignal

class DispatchRunnable(
  @JvmField val target: Any,
  @JvmField val kind: Int,
) : Runnable {
  override fun run() {
    when(kind) {
      0 -> {
        val manager = target as OverlayManager
        var list: MutableList<View>? = null
        // Each overlay's view is collected and its reference cleared in the same pass, so a later
        // run finds nothing to remove; removeViews is called only when a view was found.
        for(entry in manager.overlays.values) {
          val view = entry.view ?: continue
          if(list == null) {
            list = ArrayList()
          }
          list.add(view)
          entry.view = null
        }
        if(list != null && list.isNotEmpty()) {
          manager.removeViews(list.toTypedArray())
        }
      }
      1 -> (target as PendingCounter).pendingCount--
      2 -> {
        try {
          (target as BackHandlingActivity).onBackPressed()
        } catch(e: IllegalStateException) {
          // Only these two exact messages are swallowed after a back press; any other exception is
          // rethrown.
          if(e.message != "Can not perform this action after onSaveInstanceState") {
            throw e
          }
        } catch(e: NullPointerException) {
          if(e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
            throw e
          }
        }
      }
      3 -> com.applovin.impl.w3_2.b(target as com.applovin.impl.w3_2)
      4 -> {
        val renderer = target as PageRenderer2
        // The renderer is prepared before a RendererTask with kind 6 is handed to its scheduler.
        renderer.prepare()
        val listener = RendererTask(renderer, 6)
        renderer.scheduler.schedule(listener)
      }
      else -> (target as CompletionSignal).complete(null)
    }
  }
}
