/*
 * Wraps one payload behind several callback interfaces, each of which casts the payload to the
 * type it needs. Only apply reads kind; the completer hook and the cue hook ignore it, so an
 * instance is only meaningful for the interfaces its payload type matches.
 */
package app.dispatch

import app.arch.Function
import app.callback.DispatchingCallback
import app.concurrent.FutureAdapter
import app.coroutines.DeferredValue
import app.lambda.KeywordClickHandler
import app.functions.ValueCallback
import app.futures.CompletionForwarder
import app.lists.ListFunctions
import app.player.PlayerEvents
import app.text.CueList
import com.applovin.impl.v4_2
import com.lorvibex.data.repository.IndexedFunctionB
import com.lorvibex.data.repository.PurchasedStoreBooksRemoteDataSource
import com.lorvibex.data.repository.ReceiverSwitchFunction3
import com.lorvibex.data.repository.TaggedFunction1
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseViewModel
import com.lorvibex.presentation.store.bookshelf.comics.ComicsViewModel
import com.lorvibex.presentation.store.bookshelf.comics.PurchasedVolumeUpdater

/**
 * Shared callback whose [kind] selects what is done with the captured [payload].
 */
class ForwardingFunction(
    val payload: Any,
    val kind: Int,
) : Function<Any?, Any?>, ValueCallback<Any?>, FutureAdapter.IndexedPageListener, KeywordClickHandler.Event {

    /**
     * Forwards the deferred's completion to the completer through a CompletionForwarder and
     * returns a fixed label string, not a result value.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any? {
        val deferred = payload as DeferredValue
        deferred.invokeOnCompletion(CompletionForwarder(completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Kinds 1 to 6 each pass payload and arg to a fixed helper; every other kind, including 0 and
     * negatives, treats arg as a list and maps payload over it.
     */
    override fun apply(arg: Any?): Any? = when (kind) {
        1 -> com.applovin.impl.sdk.ad.b_2.z(payload as DispatchingCallback, arg as v4_2?)
        2 -> PurchasedStoreBooksRemoteDataSource.invokeLicenseCodeFunction(payload as IndexedFunctionB<*, *>, arg)
        3 -> UserServiceImpl.invokeLoginStatusMapper(payload as TaggedFunction1<*, *>, arg)
        4 -> FreemiumCommentsViewModel.applyReportCompletable(payload as ReceiverSwitchFunction3<*, *>, arg)
        5 -> CoinPurchaseViewModel.mapToCoinCount(payload as IndexedFunctionB<*, *>, arg)
        6 -> ComicsViewModel.mapVolumeTitle(payload as PurchasedVolumeUpdater, arg)
        else -> ListFunctions.transform(arg as List<Any?>, payload as Function1<Any?, Any?>)
    }

    /**
     * Delivers the payload's cues to the listener passed as arg.
     */
    override fun invoke(arg: Any?) { (arg as PlayerEvents.Listener).onCues(payload as CueList) }
}
