/*
 * Bundles several unrelated callback interfaces into one class built from a captured target and an
 * integer kind. Each interface method casts target to the type its kind expects and forwards to
 * it, so player notifications, mapping functions, a menu item click and a Task continuation can
 * all share this one object. The caller picks the behavior by pairing the right target with the
 * right kind at construction. A target of the wrong type only fails with a ClassCastException when
 * the callback runs, not when the object is built.
 */
package ad.model

import ad.render.DeviceInfo
import android.content.Context
import android.util.TypedValue
import android.view.MenuItem
import androidx.appcompat.widget.Q_2
import app.player.listener.LegacyPlaybackInfo
import app.player.listener.LegacyPlayer
import arch.ArchFunction
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.lorvibex.domain.service.UserDataFunction
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryStateForwarderG
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment
import legacyutil.LegacyListenerSet
import mediautil.ListenerRegistry
import player.PlayerApi
import playerstate.PlaybackSnapshot
import io.reactivex.rxjava3.functions.Function

/**
 * Shared callback object; [kind] selects which of the callbacks this instance performs.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationListener(
    val target: Any?,
    val kind: Int,
) :
    LegacyListenerSet.Notifier<Any?>,
    Function<Any?, Any?>,
    Q_2.b_2,
    Continuation<Any?, Any?>,
    ArchFunction<Any?, Any?>,
    ListenerRegistry.Notifier<Any?> {

    // Converts dp to pixels with the display metrics of the wrapped context.
    fun dpToPx(dp: Int): Int =
        TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                ((target as DeviceInfo).context as Context).resources.displayMetrics,
            ).toInt()

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 1 passes the legacy playback info's current error to a legacy event listener;
            // every other kind treats the pair as a listener and a playback snapshot.
            1 -> (p1 as LegacyPlayer.EventListener).onPlayerErrorChanged((target as LegacyPlaybackInfo).playbackError)
            else -> {
                val listener = p1 as PlayerApi.Listener
                val snapshot = target as PlaybackSnapshot
                // Both the older and the newer loading callbacks get the same isLoading value, so
                // a listener that implements either one is notified.
                listener.onLoadingChanged(snapshot.isLoading)
                listener.onIsLoadingChanged(snapshot.isLoading)
            }
        }
    }

    override fun apply(p1: Any?): Any? =
        when (kind) {
            2 -> UserServiceImpl.applyUserDataMapping(target as UserDataFunction, p1)
            3 -> StorePurchaseHistoryViewModel.applyPurchaseHistoryMapping(target as StorePurchaseHistoryStateForwarderG, p1)
            else -> {
                // Any kind other than 2 or 3 runs the wrapped function over the list and casts its
                // result back to a List, so a non-list result throws.
                val list = p1 as List<*>
                val function = target as Function1<List<*>, *>
                function.invoke(list) as List<*>
            }
        }

    override fun onMenuItemClick(p0: MenuItem): Boolean {
        return StoreBookshelfTopFragment.onSortMenuItemClicked(target as StoreBookshelfTopFragment, p0)
    }

    // Forwards the task's result or failure to the wrapped completion source.
    override fun then(p1: Task<Any?>): Any? {
        // trySetResult and trySetException do nothing if the source is already complete, instead
        // of throwing. A task that is not successful and whose exception is null leaves the source
        // uncompleted.
        val successful = p1.isSuccessful
        val source = target as TaskCompletionSource<Any?>
        if (successful) {
            source.trySetResult(p1.result)
        } else if (p1.exception != null) {
            source.trySetException(p1.exception!!)
        }
        // The continuation itself always returns null; callers read the outcome from the
        // completion source.
        return null
    }
}
