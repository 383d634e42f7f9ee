/*
 * Runs one of several deferred actions chosen by kind and casts payload to the type that action
 * needs. Kind 0 fails overdue pending requests and posts a fresh kind-0 runner while any remain,
 * forming a polling loop. Kind 1 reports a launcher timeout, kind 5 adjusts a page renderer's tile
 * state before refreshing tiles, and the other kinds call static helpers.
 */
package app.tasks

import app.adnetwork.PlaybackHost
import app.coroutines.CoroutineBuilders
import app.launcher.AdActivityLauncher
import app.log.PageRenderer2
import app.media.MediaSource
import app.media.MovieDataErrorCode
import com.applovin.impl.y3_2
import com.appsflyer.internal.AFd1iSDK
import com.inmobi.media.M5_2
import com.moloco.sdk.acm.eventprocessing.j_2
import com.moloco.sdk.acm.eventprocessing.k_2

class TaskRunner(
    val payload: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Fail every request whose deadline has passed and check the rest again later.
                val task = payload as PageEntry
                // The survivors go into a new list that replaces pending, so nothing is removed
                // from the list being iterated.
                val remaining = ArrayList<PageContent>()
                for (content in task.pending) {
                    // The comparison is strict, so an entry that expires at exactly this
                    // millisecond is kept for the next check.
                    if (content.expiresAtMillis < System.currentTimeMillis()) {
                        content.callback.onFailure(MediaSource(MovieDataErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_TIMEOUT, null, null, null))
                    } else {
                        remaining.add(content)
                    }
                }
                task.pending = remaining
                if (remaining.isNotEmpty()) {
                    task.handler.postDelayed(TaskRunner(task, 0), task.checkIntervalMillis)
                }
            }
            1 -> {
                val launcher = payload as AdActivityLauncher
                val callback = launcher.callback as PlaybackHost?
                if (callback != null) {
                    callback.onError(0, MediaSource(MovieDataErrorCode.AD_ACTIVITY_LAUNCHER_TIMEOUT, null, null, null))
                    // Clearing the callback means a later run of this timeout reports nothing.
                    launcher.callback = null
                }
            }
            2 -> y3_2.u(payload as y3_2)
            3 -> AFd1iSDK.d(payload as AFd1iSDK)
            4 -> {
                val p = payload as k_2
                CoroutineBuilders.launch(p.d, null, null, j_2(p, null), 3)
            }
            5 -> {
                val p = payload as PageRenderer2
                // Only a running renderer with a pending tile is moved back to preparing; the
                // tiles are updated in every case.
                if (p.state == PageRenderer2.TileState.RUNNING && p.pendingTile != null) {
                    p.state = PageRenderer2.TileState.PREPARING_BASE_TILE
                }
                p.updateTiles(false)
            }
            else -> M5_2.b(payload as M5_2)
        }
    }
}
