/*
 * Groups callbacks behind one target-plus-kind holder: a book reader result hook, mappers, a
 * remote config success continuation, a Firebase component factory, a menu-dismiss hook and a
 * player notifier. The secondary constructor wraps a two-argument function under kind 7. dispose
 * casts target to the same type, so such an instance can later remove that function from the
 * shared observer list. Only apply branches on kind; every other method assumes a single target
 * type.
 */
package ad.render

import androidx.appcompat.widget.Q_2
import arch.ArchFunction
import com.talbeza.bookreader.i_2
import com.applovin.impl.v4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.remoteconfig.internal.c_2
import com.lorvibex.data.repository.MultiTargetFunction
import com.lorvibex.data.repository.UserDataSource
import com.lorvibex.data.utils.invokeNetworkHandler
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksFragment
import com.lorvibex.presentation.mission.MissionIntegerDispatcher
import com.google.firebase.components.ComponentContainer
import dagger.internal.InstanceFactory
import com.google.firebase.components.Qualified
import mediautil.ListenerRegistry
import player.PlayerApi
import playerstate.PlaybackSnapshot
import results.Completion
import io.reactivex.rxjava3.functions.Function
import state.BookmarkContainer

/**
 * Shared callback object; [kind] selects which of the callbacks this instance performs.
 */
class ContinuationAdapter(
    val target: Any?,
    val kind: Int,
) :
    i_2.a_2,
    Function<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ArchFunction<Any?, Any?>,
    InstanceFactory<Any?>,
    Q_2.a_2,
    ListenerRegistry.Notifier<Any?> {

    /**
     * Kind 7 also sends apply to the network handler branch, because 7 is none of 1, 3 or 5.
     */
    constructor(function: Function2<*, *, *>) : this(function as kotlin.jvm.internal.s_2, 7)

    override fun b(fs: Array<i_2.f_2>?) {
        // Only the first element's a is forwarded. A null array forwards null, and an empty array
        // throws on the index.
        val text = if (fs != null) fs[0].a else null
        (target as CallbackAdapter).accept(text)
    }

    // Removes the observer from the shared observer list.
    fun dispose() {
        val observer = target as kotlin.jvm.internal.s_2
        synchronized(BookmarkContainer.lock) {
            // The collection is replaced with a new one that lacks the observer, so readers
            // holding the old reference are unaffected. The lock keeps concurrent calls here from
            // losing each other's removals.
            BookmarkContainer.observers = BookmarkContainer.observers - observer
        }
    }

    override fun apply(p1: Any?): Any? =
        when (kind) {
            1 -> {
                val error = p1 as Throwable
                val source = target as TaskCompletionSource<*>
                // A Throwable that is not an Exception, such as an Error, is wrapped in a
                // RuntimeException, because setException only takes an Exception.
                if (error is Exception) {
                    source.setException(error)
                } else {
                    source.setException(RuntimeException(error))
                }
                // The mapping's own result is the shared completion instance; the error itself
                // reaches callers only through the task source.
                Completion.instance
            }
            3 -> com.applovin.impl.sdk.ad.b_2.A(target as com.applovin.impl.sdk.ad.b_2, p1 as v4_2)
            5 -> UserDataSource.applyTwitterLoginMapping(target as MultiTargetFunction, p1)
            else -> invokeNetworkHandler(target as MissionIntegerDispatcher, p1)
        }

    override fun a(q: Q_2) {
        FavoriteFreeBooksFragment.onSortMenuDismissed(target as MaterialButton, q)
    }

    override fun then(result: Any?): Task<Any?> {
        result as com.google.firebase.remoteconfig.internal.b_2
        // The remote config result is only type-checked and then ignored. The returned task is
        // already complete, with target as its result.
        return Tasks.forResult(target as c_2.a_2)
    }

    override fun create(v: ComponentContainer): Any? = FirebaseMessagingRegistrar.a(target as Qualified, v)

    override fun invoke(listener: Any?) {
        (listener as PlayerApi.Listener).onPlaybackSuppressionReasonChanged((target as PlaybackSnapshot).suppressionReason)
    }
}
