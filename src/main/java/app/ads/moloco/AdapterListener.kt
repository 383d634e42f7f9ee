/*
 * Adapts one captured object to several callback interfaces (ad SDK, network, dependency-injection
 * factory and player events) through one class whose constructor sets an integer kind and the
 * captured object. Each callback casts DEFAULT to the type it expects and passes it, with the
 * callback's arguments, to a static handler or SDK callback. Only apply and invoke branch on kind,
 * so each kind must be paired with a matching captured type.
 */
package app.ads.moloco

import analytics.PlaybackAnalytics
import android.content.Context
import com.applovin.impl.g4_2
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.lorvibex.data.repository.StoreBookFunction
import com.lorvibex.domain.service.DeleteStoreBookServiceImpl
import com.lorvibex.fragments.trial.PurchasedBookShelfFragment
import com.lorvibex.presentation.main.MainFunction
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.search.GenreSearchViewModel
import com.lorvibex.utils.NetworkManager
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import com.google.firebase.components.ComponentContainer
import dagger.internal.InstanceFactory
import com.google.firebase.components.Qualified
import core.AppInstance
import engine.PlayerEngine
import functions.Converter
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.heartbeatinfo.HeartBeatController
import legacyanalytics.LegacyAnalyticsListener
import listeners.ListenerGroup
import pipeline.PipelineItem
import platform.UserAgentSource
import player.PlayerSpec
import playback.PlayerListeners
import reactive.Mapper
import java.util.concurrent.Executor

// One listener class shared by several callbacks; kind selects the behaviour and DEFAULT is the captured object.
class AdapterListener : MolocoBidTokenListener, MaxAdapter.OnCompletionListener, Mapper,
    NetworkManager.OnConnected, ListenerGroup.Event, Converter, InstanceFactory, PlayerListeners.Event {

    /**
     * Branch selector for apply and invoke: the two fixed constructors set 6 or 10, and the
     * general constructor accepts any value.
     */
    @JvmField
    val kind: Int

    /**
     * Cast on every use, so a value of the wrong type fails with ClassCastException when the
     * callback fires, not when the listener is built.
     */
    @JvmField
    val DEFAULT: Any?

    constructor(eventInfo: LegacyAnalyticsListener.EventInfo?, value: Any?, time: Long) {
        // eventInfo and time are not stored; kind 6 sends invoke to its type-check branch.
        kind = 6
        DEFAULT = value
    }

    /**
     * Kinds 2, 4 and 5 pass DEFAULT and o to a store or genre mapper; every other kind returns o
     * itself, cast to PipelineItem.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            2 -> DeleteStoreBookServiceImpl.mapDeletedBooks(DEFAULT as StoreBookFunction, o)
            4 -> BaseStoreBooksViewModel.mapStoreBooks(DEFAULT as StoreBookFunction, o)
            5 -> GenreSearchViewModel.mapGenres(DEFAULT as MainFunction, o)
            else -> o as PipelineItem
        }
    }

    /**
     * Ignores kind and builds a new controller on each call from the container's current bindings.
     */
    override fun create(container: ComponentContainer): Any {
        // DEFAULT must be a Qualified naming the executor; the other four arguments are looked
        // up from the container.
        return HeartBeatController(
            container.get(Context::class.java),
            container.get(AppInstance::class.java).persistenceKey(),
            container.setOf(Qualified.of(HeartBeatConsumer::class.java)),
            container.getProvider(UserAgentSource::class.java),
            container.getQualified(DEFAULT as Qualified) as Executor
        )
    }

    /**
     * Kind 9 reads the metadata through the captured inner listener's engine at call time, so the
     * listener gets the current value.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            // Only the listener type is checked here; there is nothing to report.
            6 -> o as LegacyAnalyticsListener
            9 -> (o as PlayerSpec.Listener).onMediaMetadataChanged(
                (DEFAULT as PlayerEngine.InnerListener).`this$0`.mediaMetadata
            )
            else -> o as PlaybackAnalytics
        }
    }

    override fun onBidTokenResult(bidToken: String, errorType: MolocoAdError.ErrorType?) {
        val callbacks = DEFAULT as SignalCallbacks
        // A non-null error type means failure; returning here keeps onSuccess from also firing.
        if (errorType != null) {
            callbacks.onFailure(AdError(errorType.errorCode, errorType.description, "com.moloco.sdk"))
            return
        }
        callbacks.onSuccess(bidToken)
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, errorMessage: String?) {
        com.applovin.impl.mediation.f_2.b(DEFAULT as g4_2, status, errorMessage)
    }

    override fun onConnected() {
        PurchasedBookShelfFragment.onNetworkConnected(DEFAULT as PurchasedBookShelfFragment)
    }

    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        DEFAULT = obj
    }

    /**
     * Kind 10 matches no branch in apply or invoke, so both take their else branches.
     */
    constructor(eventInfo: PlaybackAnalytics.EventInfo?, values: List<*>?) {
        kind = 10
        DEFAULT = values
    }
}
