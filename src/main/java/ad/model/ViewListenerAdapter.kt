/*
 * Holds another kind-dispatched set of callbacks: predicates and mappers, a guarded cleanup block,
 * player listener notifications, swipe-refresh and menu-dismiss hooks, and a Task continuation.
 * Each method casts target to the type its kind expects, so the caller must pair target and kind
 * correctly. The campaign predicate decides whether cached in-app messaging campaigns are still
 * fresh. It uses the server-provided expiration when there is one, and otherwise the age of the
 * cache file in the app's files directory.
 */
package ad.model

import androidx.appcompat.widget.Q_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.player.listener.LegacyPlaybackInfo
import app.player.listener.LegacyPlayer
import arch.ArchFunction
import campaigns.CampaignsResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationBarView
import com.lorvibex.data.repository.IndexedMapFunction
import com.lorvibex.data.repository.StoreBooksDataSource
import com.lorvibex.library.BranchingFunction1
import com.lorvibex.library.testFilterPredicate
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfFragment
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment
import com.lorvibex.presentation.store.common.PurchaseListHandler
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.search.StoreSearchResultPairFunction
import com.lorvibex.presentation.store.search.StoreSearchResultViewModel
import inappmessaging.CampaignCacheClient
import java.io.File
import java.util.concurrent.TimeUnit
import legacyutil.LegacyListenerSet
import mediautil.ListenerRegistry
import player.PlayerApi
import playerstate.PlaybackSnapshot
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import transportsync.SyncGuard

/**
 * Shared callback object; [kind] selects which of the callbacks this instance performs.
 */
@Suppress("UNCHECKED_CAST")
class ViewListenerAdapter(
    val target: Any?,
    val kind: Int,
) :
    Predicate<Any?>,
    SyncGuard.GuardedBlock<Any?>,
    LegacyListenerSet.Notifier<Any?>,
    Function<Any?, Any?>,
    NavigationBarView.b_2,
    SwipeRefreshLayout.j_2,
    Q_2.a_2,
    Continuation<Any?, Any?>,
    ArchFunction<Any?, Any?>,
    ListenerRegistry.Notifier<Any?> {

    override fun apply(p1: Any?): Any? =
        when (kind) {
            4 -> StoreBooksDataSource.applyIndexedMapping(target as IndexedMapFunction, p1)
            9 -> PurchaseStoreBookHelper.applyPurchaseListMapping(target as PurchaseListHandler, p1)
            10 -> StoreSearchResultViewModel.applySearchResultMapping(target as StoreSearchResultPairFunction, p1)
            else -> {
                // Maps every element of the list with the wrapped function.
                val list = p1 as List<*>
                val function = target as ArchFunction<Any?, Any?>
                // The mapping builds a new list and leaves the input unchanged. An empty list
                // gives an empty list, and an element whose mapping throws aborts the whole call.
                list.map { function.apply(it) }
            }
        }

    /**
     * When the sync guard runs this block, it runs the event store's cleanup and returns the
     * cleanup's result.
     */
    override fun execute(): Any? = (target as EventStore).runCleanup()

    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> (p1 as LegacyPlayer.EventListener).onTracksInfoChanged((target as LegacyPlaybackInfo).trackSelectorResult.tracksInfo)
            else -> {
                val listener = p1 as PlayerApi.Listener
                val snapshot = target as PlaybackSnapshot
                // Any kind other than 3 reports playWhenReady and playbackState together in one
                // combined callback.
                listener.onPlayerStateChanged(snapshot.playWhenReady, snapshot.playbackState)
            }
        }
    }

    override fun test(p1: Any?): Boolean {
        when (kind) {
            1 -> {
                val response = p1 as CampaignsResponse
                val cacheClient = target as CampaignCacheClient
                // The check reads an expiration of 0 as no expiration and switches to the file-age
                // rule.
                val expiration = response.expirationMillis()
                val now = cacheClient.clock.currentTimeMillis()
                val file = File(
                    cacheClient.application.applicationContext.filesDir,
                    "fiam_eligible_campaigns_cache_file",
                )
                // Without an expiration the cache file stays valid for one day.
                if (expiration != 0L) {
                    // For example, an expiration of 1000 with now at 999 keeps the cache; now at
                    // 1000 or later rejects it.
                    if (now < expiration) {
                        return true
                    }
                } else {
                    // With no file to measure the age of, the check passes.
                    if (!file.exists()) {
                        return true
                    }
                    val lastModified = file.lastModified()
                    // For example, a file last modified at 0 stays fresh while now is below
                    // 86400000 ms.
                    if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                        return true
                    }
                }
                return false
            }
            else -> return testFilterPredicate(target as BranchingFunction1, p1)
        }
    }

    override fun onRefresh() {
        AddToBookshelfFragment.onSwipeRefresh(target as AddToBookshelfFragment)
    }

    override fun a(q: Q_2) {
        StoreBookshelfTopFragment.onSortMenuDismissed(target as MaterialButton, q)
    }

    // Forwards the task's result or failure to the wrapped completion source.
    override fun then(p1: Task<Any?>): Any? {
        // Success is checked first. A failed task completes the source only when it carries an
        // exception, and the try* calls ignore a source that is already complete.
        val successful = p1.isSuccessful
        val source = target as TaskCompletionSource<Any?>
        if (successful) {
            source.trySetResult(p1.result)
        } else if (p1.exception != null) {
            source.trySetException(p1.exception!!)
        }
        return null
    }
}
