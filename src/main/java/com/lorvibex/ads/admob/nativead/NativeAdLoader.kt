/*
 * Loads one AdMob native ad for a placement and suspends the caller until the SDK delivers the ad
 * or reports failure. loadAd moves to the injected main dispatcher, resolves the ad unit id, and
 * builds an AdLoader. The native-ad callback resumes with the ad, and the failure listener resumes
 * with null. The request then starts, with a content URL added for the two viewer placements.
 * Alongside the return value, success and failure are pushed into a one-slot channel exposed as a
 * flow. cancel closes that channel, after which those sends are no longer delivered.
 */
package com.lorvibex.ads.admob.nativead

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvibex.ads.admob.core.AdUnitIdProvider
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.nativead.NativeAdLoadState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NativeAdLoader @AssistedInject constructor(
    @ApplicationContext private val appContext: Context,
    private val adUnitIdProvider: AdUnitIdProvider,
    @Assisted
    private val mainDispatcher: CoroutineDispatcher,
) {

    @AssistedFactory
    interface Factory {
        fun create(mainDispatcher: CoroutineDispatcher): NativeAdLoader
    }

    /**
     * Capacity 1 lets the SDK callbacks use trySend without suspending, but a second state sent
     * before the first is collected is dropped.
     */
    private val _loadResultChannel = Channel<NativeAdLoadState>(1)
    /**
     * receiveAsFlow gives each state to only one collector, and collection completes once cancel
     * closes the channel.
     */
    val loadResultChannel: Flow<NativeAdLoadState> = _loadResultChannel.receiveAsFlow()
    fun cancel() {
        _loadResultChannel.close()
    }

    /**
     * Returns null when the load fails, so callers must handle a missing ad.
     */
    suspend fun loadAd(ad: AdPlacement.NativeAd): NativeAd? {
        return withContext(mainDispatcher) {
            val adUnitId = adUnitIdProvider.get(ad)
            Timber.tag("AdMob").e("ネイティブ広告のロード開始: $ad($adUnitId)")
            suspendCoroutine { cont ->
                val adLoader = AdLoader.Builder(appContext, adUnitId).forNativeAd { nativeAd ->
                    val responseId = nativeAd.responseInfo?.responseId
                    val classname = nativeAd.responseInfo?.mediationAdapterClassName
                    // The Crashlytics key is written only when a response id exists; for
                    // FREEMIUM_VIEWER_END the key is native_ad_freemium_viewer_end and the value
                    // is the id, followed by ":" and the adapter class name when one is reported.
                    if (!responseId.isNullOrBlank()) {
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "native_ad_${ad.name.lowercase(Locale.US)}",
                            if (!classname.isNullOrBlank()) "$responseId:$classname" else responseId,
                        )
                    }
                    Timber.tag("AdMob").e("ネイティブ広告の取得完了($ad), ${nativeAd.responseInfo}")
                    cont.resume(nativeAd)
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Timber.tag("AdMob").e("ネイティブ広告の取得失敗($ad) : $error")
                        _loadResultChannel.trySend(NativeAdLoadState.Failure)
                        cont.resume(null)
                    }

                    // The continuation is not resumed here, because the forNativeAd callback
                    // delivers the ad itself; this callback only reports success to the channel.
                    override fun onAdLoaded() {
                        Timber.tag("AdMob").e("ネイティブ広告のロード完了")
                        _loadResultChannel.trySend(NativeAdLoadState.Success)
                    }
                }).build()

                // Any other placement maps to an empty string, which selects a plain request with
                // no content URL below.
                val contentUrl = when (ad) {
                    AdPlacement.NativeAd.FREEMIUM_VIEWER_END -> VIEWER_END
                    AdPlacement.NativeAd.FREEMIUM_VIEWER_PR -> VIEWER_PR
                    else -> ""
                }
                if (contentUrl.isNotEmpty()) {
                    adLoader.loadAd(AdRequest.Builder().setContentUrl(contentUrl).build())
                } else {
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }
}
