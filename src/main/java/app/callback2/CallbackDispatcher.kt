/*
 * Adapts one bound target object to many callback interfaces, so a single class can act as an
 * ad-error listener, Unity token listener, task continuation, mapper, predicate, result callback,
 * transfer function, listener event and lock-guarded work. Each method casts the constructor's
 * target to the type it needs, so a target of the wrong type throws a ClassCastException on first
 * call. Only apply and test read kind to pick a branch; every other method ignores it.
 */
package app.callback2

import adloader.AdLoadHolder

import adnetwork.AdErrorCode
import adnetwork.AdErrorListener

import android.os.Bundle

import androidx.activity.result.ActivityResult

import color.TransferFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.lorvibex.data.repository.AnnouncementDataSource
import com.lorvibex.data.repository.StaticSwitchFunction1
import com.lorvibex.domain.service.BoundDispatcher
import com.lorvibex.domain.service.UserServiceImpl
import com.lorvibex.helper.DispatchingFunction1
import com.lorvibex.helper.RecoveryJobHelper
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel
import com.lorvibex.presentation.store.bookshelf.comics.ComicsFragment
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.unity3d.ads.IUnityAdsTokenListener

import events.ListenerSet

import java.io.IOException

import kotlin.math.pow

import mapping.Mapper

import app.player.PlayerImpl

import player.Player

import reactive.MapFunction
import reactive.Predicate

import results.ResultCallback

import sync.LockGuard

// One callback object for many call sites; `kind` picks the bound target for apply and test.
class CallbackDispatcher(val kind: Int, val target: Any) :
    LockGuard.Work,
    Mapper,
    IUnityAdsTokenListener,
    Continuation<Any?, Any?>,
    MapFunction,
    Predicate,
    ResultCallback,
    TransferFunction,
    ListenerSet.Event,
    AdErrorListener {

    override fun onResult(obj: Any?) {
        ComicsFragment.onStoreViewerResult(target as ComicsFragment, obj as ActivityResult?)
    }

    /**
     * Wraps the error's code and name into an AdError with a fixed domain string and reports it as
     * a failure through the holder's loader.
     */
    override fun onAdError(adErrorCode: AdErrorCode) {
        val holder = target as AdLoadHolder
        val error = AdError(adErrorCode.code, adErrorCode.name, "com.five_corp.ad")
        (holder.loader as com.google.ads.mediation.line.f_2).f.onFailure(error)
    }

    /**
     * Kinds 1, 2, 5, 6 and 7 have their own branches; any other kind, including 3, 4 and 8, falls
     * to the else branch, whose target must then be a DispatchingFunction1.
     */
    override fun apply(p0: Any?): Any? =
        when (kind) {
            1 -> com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.b_2, p0 as v4_2?)
            2 -> AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, p0 as v4_2?)
            5 -> {
                AnnouncementDataSource.invokeMapper(target as StaticSwitchFunction1, p0)
            }
            6 -> {
                UserServiceImpl.invokeUserStatusMapper(target as StaticSwitchFunction1, p0)
            }
            7 -> {
                UserServiceImpl.invokeCreateOrGetFlowMapper(target as BoundDispatcher, p0)
            }
            else -> {
                FreeRankingListViewModel.invokeLoadingFlow(target as DispatchingFunction1, p0)
            }
        }

    /**
     * Pushes the player's current playing state to the listener passed in, so each listener
     * notified in one dispatch sees the same value.
     */
    override fun invoke(obj: Any?) {
        (obj as Player.Listener).onIsPlayingChanged((target as PlayerImpl).isPlaying())
    }

    override fun onUnityAdsTokenReady(token: String?) {
        UnityMediationAdapter.a(target as SignalCallbacks, token)
    }

    /**
     * Two-piece curve: at or above the threshold e*d it returns (p0^(1/a) - c)/b, below it the
     * linear p0/d; e.g. a=2, b=1, c=0, d=0.5, e=0.2 gives threshold 0.1, so 0.25 maps to 0.5 and
     * 0.05 maps to 0.1.
     */
    override fun transfer(p0: Double): Double {
        val params = target as TransferParameters
        return if (p0 >= params.e * params.d) (p0.pow(1.0 / params.a) - params.c) / params.b
        else p0 / params.d
    }

    // Turns the registration response into a token, or fails with the reported error.
    override fun then(task: Task<Any?>): Any? {
        // If the task failed with an IOException, getResult rethrows it as it is instead of
        // wrapping it.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // registration_id is checked before unregistered, and both before error, so a bundle
        // carrying several of these keys returns the first one present.
        val string = result.getString("registration_id")
        if (string != null) {
            return string
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val string2 = result.getString("error")
        // The RST code becomes INSTANCE_ID_RESET; any other error string becomes the exception
        // message unchanged.
        if ("RST" == string2) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (string2 != null) {
            throw IOException(string2)
        }
        result.toString()
        Throwable()
        // A bundle with none of the expected keys fails the same way as a missing bundle.
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    override fun execute(): Any? {
        // Schedules every context the store reports as active, each with the same argument 1; an
        // empty store schedules nothing, and the result is null either way.
        val runner = target as PendingWorkRunner
        for (context in runner.store.activeContexts()) {
            runner.scheduler.schedule(context, 1)
        }
        return null
    }

    /**
     * Only kind 8 takes the recovery check; every other kind goes through the repository filter.
     */
    override fun test(p0: Any?): Boolean {
        return when (kind) {
            8 -> RecoveryJobHelper.testRecoverable(target as DispatchingFunction1, p0)
            else -> BaseStoreBooksViewModel.testRepositoryFilter(target as StaticSwitchFunction1, p0)
        }
    }
}
