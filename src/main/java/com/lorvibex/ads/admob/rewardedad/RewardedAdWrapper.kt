/*
 * Wraps one rewarded ad unit for one placement. loadAd moves a shared atomic status from None to
 * Loading and requests an ad. The load callback then sets the status to Loaded, or back to None,
 * and posts the outcome into a one-slot channel that awaitLoadingAd suspends on. showAd acts only
 * on a Loaded status: it attaches a full-screen callback that reports events and resets the status
 * to None after the ad closes or fails to show. A Loaded ad whose mediation adapter has a cache
 * limit starts asking for a reload once that time passes, so showAd refuses it and loadAd discards
 * it.
 */
package com.lorvibex.ads.admob.rewardedad

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lorvibex.ads.core.AdPlacement
import kotlinx.coroutines.channels.Channel
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@Suppress("FunctionName")
class RewardedAdWrapper(
    private val adPlacement: AdPlacement.RewardedAd,
    private val adUnitId: String,
) {
    /**
     * loadAd, the load callbacks and the show callbacks all share this status, and compareAndSet
     * on it lets only one load request run at a time.
     */
    private val loadStatus: AtomicReference<LoadStatus> = AtomicReference(LoadStatus.None)
    private fun loge(message: String) {
        Timber.tag("AdMob").e("[$TAG] $message")
    }
    /**
     * 広告ロード処理
     */
    fun loadAd(context: Context) {
        loge("loadAd() : $adPlacement")
        // An expired Loaded ad is dropped here so that the None to Loading transition below can
        // start a fresh load.
        if (loadStatus.get().shouldReloadRewardedAd) {
            loge("動画広告の再ロードが必要: $adPlacement")
            loadStatus.set(LoadStatus.None)
        }
        val loadStatus = loadStatus
        val previousStatus = LoadStatus.None
        val nextStatus = LoadStatus.Loading
        // The loop retries only while the status is still None, so a caller that finds it already
        // Loading or Loaded leaves without sending a second request.
        do {
            val isSet = loadStatus.compareAndSet(previousStatus, nextStatus)
            // Only the caller whose compareAndSet succeeds sends a request, and the tryReceive
            // below empties the one-slot channel so awaitLoadingAd cannot return a leftover
            // result.
            if (isSet) {
                // ◆◆◆ まだロードされていない場合は、新たにロード処理を行う ◆◆◆
                loge("動画広告のロードを開始: $adPlacement($adUnitId)")
                // 前回のロード結果が残っていれば捨てる
                loadResultChannel.tryReceive()
                // Only the LOGIN_BONUS placement attaches neighboring content URLs, and every
                // other placement sends a plain request.
                val adRequest = if (adPlacement == AdPlacement.RewardedAd.LOGIN_BONUS) {
                    val neighboringContentUrls: ArrayList<String> = arrayListOf(
                        "https://assets.publisher.example/admob/content-mapping/login-reward/before.html",
                        "https://assets.publisher.example/admob/content-mapping/login-reward/after.html",
                    )
                    AdRequest.Builder()
                        .setNeighboringContentUrls(neighboringContentUrls)
                        .build()
                } else {
                    AdRequest.Builder()
                        .build()
                }
                // The callbacks arrive later; until one fires, the status stays Loading, so loadAd
                // does nothing and showAd shows nothing.
                RewardedAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            loge("動画広告のロード失敗($adPlacement): $adError")
                            // Resetting to None lets the next loadAd retry; trySend never blocks,
                            // and if the slot is already full this result is not delivered.
                            this@RewardedAdWrapper.loadStatus.set(LoadStatus.None)
                            loadResultChannel.trySend(LoadResult.Failure(adError))
                        }

                        override fun onAdLoaded(rewardedAd: RewardedAd) {
                            val responseInfo = rewardedAd.responseInfo
                            val responseId = responseInfo.responseId
                            val className = responseInfo.mediationAdapterClassName
                            // The response id is stored as a Crashlytics key per placement, e.g.
                            // LOGIN_BONUS with id "abc" and adapter "X" gives
                            // rewarded_ad_login_bonus = "abc:X", and a blank id records nothing.
                            if (!responseId.isNullOrBlank()) {
                                val key = "rewarded_ad_${adPlacement.name.lowercase(Locale.US)}"
                                val value = if (className.isNullOrBlank()) {
                                    responseId
                                } else {
                                    "$responseId:$className"
                                }
                                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                            }
                            loge("動画広告のロード成功($adPlacement): $responseInfo")
                            // Creating Loaded captures the load time, which starts the
                            // cache-expiry clock.
                            loadStatus.set(LoadStatus.Loaded(rewardedAd = rewardedAd))
                            loadResultChannel.trySend(LoadResult.Success)
                        }
                    }
                )
                return
            }
        } while (loadStatus.get() == LoadStatus.None)
        loge("すでに動画広告のロード開始済み: $adPlacement")
    }
    /**
     * 動画広告を表示する
     */
    fun showAd(
        activity: Activity,
        onEvent: (RewardedAdEvent) -> Unit,
    ) {
        // The status is read once so the reload check and the when below see the same snapshot.
        val loadStatus = loadStatus.get()
        // An expired ad is not shown, and the status stays Loaded until the next loadAd resets it.
        if (loadStatus.shouldReloadRewardedAd) {
            loge("動画リワード広告の再ロードが必要")
            return
        }
        when (loadStatus) {
            is LoadStatus.Loaded -> {
                loadStatus.rewardedAd.apply {
                    this.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onEvent(RewardedAdEvent.Closed)
                            // The status returns to None only on close or show failure, so a shown
                            // ad is never reused and a new loadAd is required.
                            this@RewardedAdWrapper.loadStatus.set(LoadStatus.None)
                        }
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            // Code 3 becomes "APP_NOT_FOREGROUND", while an unlisted code such as
                            // 7 becomes "7".
                            val errorCodeText = error.code.convertAdErrorCodeToString()
                            onEvent(RewardedAdEvent.Failed(errorCodeText))
                            this@RewardedAdWrapper.loadStatus.set(LoadStatus.None)
                        }
                        override fun onAdShowedFullScreenContent() {
                            onEvent(RewardedAdEvent.Opened)
                        }
                    }
                    // The reward lambda sends EarnedReward, separately from the Opened and Closed
                    // events sent by the content callback.
                    this.show(activity) { onEvent(RewardedAdEvent.EarnedReward) }
                }
            }
            // When nothing is loaded, showAd returns silently and onEvent is never called.
            LoadStatus.None, LoadStatus.Loading -> {}
        }
    }
    /**
     * Capacity 1 holds at most one undelivered load result, and loadAd drains it before each new
     * request.
     */
    private val loadResultChannel: Channel<LoadResult> = Channel(capacity = 1)
    /**
     * 動画のロード結果(成功、失敗)を待刷る。
     */
    suspend fun awaitLoadingAd(): LoadResult {
        // Suspends until a load callback posts a result, so calling it with no load in flight
        // waits for some later load to finish.
        return loadResultChannel.receive()
    }
    /**
     * Intが持つAdMobエラーコードの値を文字列に変更します。
     *
     * 未知のコードは数値をそのまま文字列にします。
     */
    private fun Int.convertAdErrorCodeToString(): String {
        return when(this) {
            0 -> "INTERNAL_ERROR"
            1 -> "AD_REUSED"
            2 -> "NOT_READY"
            3 -> "APP_NOT_FOREGROUND"
            4 -> "MEDIATION_SHOW_ERROR"
            else -> this.toString()
        }
    }
    /**
     * RewardedAd読み込みの状態
     */
    sealed interface LoadStatus {
        /**
         * None and Loading always report false, and Loaded reports true only after its adapter's
         * cache time has passed.
         */
        val shouldReloadRewardedAd: Boolean

        object None : LoadStatus {
            override val shouldReloadRewardedAd: Boolean = false
        }
        object Loading : LoadStatus {
            override val shouldReloadRewardedAd: Boolean = false
        }
        data class Loaded(
            val rewardedAd: RewardedAd,
        ) : LoadStatus {
            /**
             * elapsedRealtime counts time spent in sleep and is not changed by wall-clock
             * adjustments, so expiry follows real elapsed time.
             */
            private val loadedTime: Long = SystemClock.elapsedRealtime()
            override val shouldReloadRewardedAd: Boolean
                get() {
                    // An adapter with no class name, or one missing from cacheMillisMap, never
                    // expires; an AdMobAdapter ad loaded at 1,000 ms expires at 3,601,000 ms, one
                    // hour later.
                    val className = rewardedAd.responseInfo.mediationAdapterClassName ?: return false
                    val optimalCacheTimeMillis = cacheMillisMap[className] ?: return false
                    val elapsedTime = SystemClock.elapsedRealtime() - loadedTime
                    return elapsedTime >= optimalCacheTimeMillis
                }

            private companion object {
                /**
                 * Cache limits are keyed by adapter class name, and each of the three listed
                 * adapters allows one hour.
                 */
                val cacheMillisMap: Map<String, Long> = mapOf(
                    AdMobAdapter::class.java.name to TimeUnit.HOURS.toMillis(1),
                    FacebookMediationAdapter::class.java.name to TimeUnit.HOURS.toMillis(1),
                    PangleMediationAdapter::class.java.name to TimeUnit.HOURS.toMillis(1),
                )
            }
        }
    }
    /**
     * awaitLoadingAd returns either Success or a Failure that carries the load error.
     */
    sealed interface LoadResult {
        object Success : LoadResult
        data class Failure(
            val error: LoadAdError,
        ) : LoadResult
    }
    companion object {
        private const val TAG = "RewardedAdWrapper"
    }
}
