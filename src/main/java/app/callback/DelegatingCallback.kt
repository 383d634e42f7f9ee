/*
 * Adapts one stored payload to several callback interfaces, with kind choosing which mapping apply
 * performs. Each method casts payload to the type it needs, so a mismatched payload fails with
 * ClassCastException only when that method runs. The methods other than apply ignore kind.
 */
package app.callback

import android.app.Activity
import androidx.window.extensions.core.util.function.Predicate
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.library.invokeMapper
import com.lorvibex.presentation.free.search.FreeBookSearchResultViewModel
import com.lorvibex.presentation.free.search.SearchResultPairMapper
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel
import com.lorvibex.utils.analytics.`GtmScreenTrackerImpl$fragmentLifecycleCallbacks$1`
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedOrPurchaseFunction
import app.callbacks2.SecondarySwitchingCallback
import app.callbacks2.SwitchingCallback
import java.util.concurrent.CountDownLatch
import functions.ApplyFunction
import listeners.ListenerRegistry
import playback.PlayerInterface
import tracks.TrackHolder
import tickets.Ticket
import embedding.SplitRule
import embedding.ActivityFilter

class DelegatingCallback(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) : ApplyFunction, Predicate<Any?>, Continuation<Any?, Any?>, ListenerRegistry.TrackCallback {
    override fun apply(t: Any?): Any? {
        // Kind 1 has no branch of its own, so it and any value outside 0 to 5 take the else
        // branch.
        return when (kind) {
            // Returns the payload itself and ignores the input.
            0 -> payload as Ticket
            2 -> UserServiceImpl.createUserTokenDto(payload as SecondarySwitchingCallback, t)
            3 -> invokeMapper(payload as SecondarySwitchingCallback, t)
            4 -> FreeBookSearchResultViewModel.mapSearchResult(payload as SearchResultPairMapper, t)
            5 -> StorePurchaseHistoryViewModel.sourceIdLoaded(payload as SwitchingCallback, t)
            else -> `GtmScreenTrackerImpl$fragmentLifecycleCallbacks$1`.applyFunction(
                payload as RecentBrowsedOrPurchaseFunction,
                t
            )
        }
    }

    /**
     * Pushes the holder's current track list to whichever listener is passed in.
     */
    override fun invoke(t: Any?) {
        (t as PlayerInterface.PlayerListener)
            .onTracksChanged((payload as TrackHolder).trackSelection.tracks)
    }

    // Matches when any of the rule's filters accepts the activity
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any?): Boolean {
        val activity = t as Activity
        val rule = payload as SplitRule
        // A rule with no filters matches no activity.
        return (rule.filters as Iterable<ActivityFilter>).any { it.matches(activity) }
    }

    /**
     * Only releases waiters on the latch; the task's result or failure is ignored and null is
     * returned.
     */
    override fun then(task: Task<Any?>): Any? {
        (payload as CountDownLatch).countDown()
        return null
    }
}
