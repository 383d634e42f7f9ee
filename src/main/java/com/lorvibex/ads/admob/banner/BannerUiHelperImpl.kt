/*
 * Creates AdMob banner views on request and ties their lifetime to a lifecycle owner given at
 * construction. Hilt supplies the ad unit ID provider, while callers pass the Context and
 * LifecycleOwner through the assisted Factory. Each createBannerView call builds an anchored
 * adaptive banner as wide as the screen, starts its load and stores it in adViews. The lifecycle
 * observer registered in init then resumes, pauses and finally destroys every stored view, so all
 * views made by one instance follow the owner's lifecycle.
 */
package com.lorvibex.ads.admob.banner

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.lorvibex.ads.admob.core.AdUnitIdProvider
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.banner.BannerUiHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.Locale

/**
 * バナー広告の表示を担うクラス
 */
class BannerUiHelperImpl @AssistedInject constructor(
    private val adUnitIdProvider: AdUnitIdProvider,
    @Assisted
    private val context: Context,
    @Assisted
    lifecycleOwner: LifecycleOwner,
) : BannerUiHelper {

    // ライフサイクルに応じて再開・停止・破棄するため作成した広告を保持
    private val adViews: MutableList<AdView> = mutableListOf()

    /**
     * The observer is registered once per instance, yet views added later are still covered
     * because each event walks the list as it stands at that moment.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> adViews.forEach { it.resume() }
                    Lifecycle.Event.ON_PAUSE -> adViews.forEach { it.pause() }
                    Lifecycle.Event.ON_DESTROY -> {
                        adViews.forEach { it.destroy() }
                        // Clearing drops the references to the destroyed views.
                        adViews.clear()
                    }
                    else -> Unit
                }
            }
        })
    }

    override fun createBannerView(adPlacement: AdPlacement.BannerAd): View {
        val adUnitId = adUnitIdProvider.get(adPlacement)
        Timber.tag("AdMob").e("バナー広告の作成: $adPlacement($adUnitId)")

        val adView = AdView(context)
        adView.apply {
            // 広告サイズ
            val displayMetrics = Resources.getSystem().displayMetrics
            // Pixel width divided by density gives the width in dp, truncated: 1080 px at density
            // 2.625 gives 411.43, so 411 dp.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this@BannerUiHelperImpl.context,
                adWidth,
            )

            // 広告ユニットID
            this.adUnitId = adUnitId

            // Ad(View)のイベントリスナー
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.tag("AdMob").e("バナー広告のロード失敗($adPlacement): $error")
                }

                override fun onAdLoaded() {
                    val responseInfo = responseInfo
                    val responseId = responseInfo?.getResponseId()
                    val adapterClassName = responseInfo?.getMediationAdapterClassName()

                    // The Crashlytics key is set only when a response ID exists; a placement named
                    // TOP would write key banner_top with the value id or id:adapterClass, and
                    // Locale.US keeps that lowercase key the same whatever the device locale.
                    if (!responseId.isNullOrBlank()) {
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "banner_${adPlacement.name.lowercase(Locale.US)}",
                            if (adapterClassName.isNullOrBlank()) {
                                responseId
                            } else {
                                "$responseId:$adapterClassName"
                            },
                        )
                    }

                    Timber.tag("AdMob").e("バナー広告のロード成功($adPlacement):$responseInfo")
                }
            }
        }
        // Loading starts before the view is returned, so the caller gets a view that fills in once
        // the ad arrives.
        adView.loadAd(AdRequest.Builder().build())
        adViews.add(adView)

        return adView
    }

    /**
     * インスタンス生成のためのファクトリー
     */
    @AssistedFactory
    interface Factory : BannerUiHelper.Factory {
        override fun create(
            context: Context,
            lifecycleOwner: LifecycleOwner,
        ): BannerUiHelperImpl
    }
}
