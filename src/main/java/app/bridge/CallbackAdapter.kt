/*
 * Lets one object act as several unrelated callbacks. Each interface method casts the stored
 * target to the type that callback needs and hands the work to a call on it. Only apply reads
 * kind, choosing between session-event encoding, two purchase-history helpers and a fallback
 * handler; the other callbacks ignore kind. A target of the wrong type fails with
 * ClassCastException only when the matching callback fires, not at construction.
 */
package app.bridge

import activityresult.ResultCallback
import androidx.activity.result.ActivityResult
import com.jalreza.appopenad.AdstirAppOpenAd
import com.jalreza.common.GooglePlayId
import com.lorvibex.data.utils.invokeUnauthorizedHandler
import com.lorvibex.domain.service.MultiDispatchFunction
import com.lorvibex.domain.service.StorePurchaseHistoryServiceImpl
import com.lorvibex.library.dialog.RxDialogBuilder
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component.PurchaseHistoryResultMapper
import com.lorvibex.presentation.store.common.BaseStoreBooksFragment
import com.lorvibex.presentation.store.search.StoreSearchViewModel
import app.player.PlayerImpl
import functions.Mapper
import listeners.ListenerSet
import player.FlagSet
import player.Player
import rx.SingleSubscribeAction
import sessions.SessionEvent
import sessions.SessionEventLogger
import sessions.SessionEvents
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import com.google.android.datatransport.Transformer

class CallbackAdapter(
    val target: Any,
    val kind: Int
) : Transformer,
    GooglePlayId.GooglePlayIdListenner,
    Mapper,
    ResultCallback,
    ListenerSet.IterationFinishedEvent, SingleSubscribeAction {

    /**
     * Wraps the raw flag set in Player.Events and reports it to the listener, together with the
     * player held by the PlayerImpl target. The listener must be a Player.Listener.
     */
    override fun onIterationFinished(listener: Any?, flags: FlagSet) {
        val playerListener = listener as Player.Listener
        val impl = target as PlayerImpl
        impl.javaClass
        val events = Player.Events(flags)
        playerListener.onEvents(impl.player, events)
    }

    /**
     * Kind 1 encodes a SessionEvent to text and returns its UTF-8 bytes. Any kind other than 1, 3
     * or 5, for example 0 or 2, reaches the else branch.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        1 -> {
            val event = value as SessionEvent
            (target as SessionEventLogger).javaClass
            val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
            encoded.toByteArray(Charsets.UTF_8)
        }
        3 -> StorePurchaseHistoryServiceImpl.invokeToFlowable(target as MultiDispatchFunction, value)
        5 -> StoreSearchViewModel.invokeMapper(target as PurchaseHistoryResultMapper, value)
        else -> invokeUnauthorizedHandler(target as PurchaseHistoryResultMapper, value)
    }

    override fun onActivityResult(result: Any?) {
        BaseStoreBooksFragment.handleViewerResult(target as BaseStoreBooksFragment, result as ActivityResult)
    }

    override fun subscribe(emitter: SingleCreate.Emitter) {
        RxDialogBuilder.subscribeBuild(target as RxDialogBuilder, emitter)
    }

    override fun returnGooglePlayId(googlePlayId: String) {
        AdstirAppOpenAd.i(target as AdstirAppOpenAd, googlePlayId)
    }


}
