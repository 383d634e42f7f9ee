/*
 * Loads and shows one app-open ad at a time for the home placement. loadAndShowAd runs its gates
 * (remote-config switch, install age and charge pref, no load in flight), stores the listener, and
 * starts a load whose success callback calls showAd. showAd installs full-screen callbacks that
 * clear isShowingAd on dismiss or failure. The Singleton scope makes these flags shared by every
 * caller.
 */
package com.lorvibex.ads.admob.appopenadmanager

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lorvibex.ads.admob.core.AdUnitIdProvider
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * 起動時広告マネージャー
 */
@Singleton
class AppOpenAdManagerImpl @Inject constructor(
    adUnitIdProvider: AdUnitIdProvider,
    private val appPrefsRepository: AppPrefsRepository,
    private val appDateFormatterProvider: AppDateFormatterProvider,
    private val remoteConfigRepository: RemoteConfigRepository,
) : AppOpenAdManager {
    companion object {
        const val TAG = "AppOpenAd"
    }

    /**
     * Resolved once at construction, so every load uses the same app-open unit id.
     */
    private val adUnitId = adUnitIdProvider.get(AdPlacement.AppOpenAd.HOME)

    /**
     * True from the start of a load until its success or failure callback; a call during that
     * window returns without loading.
     */
    private var isLoadingAd = false
    override var isShowingAd = false
        private set

    private var appOpenAdGtmEventListener: AppOpenAdGtmEventListener? = null

    /**
     * 広告の表示タイミングかどうかを判定する
     */
    private fun shouldShowAd(): Boolean {
        // The isChargedCoin pref overrides the age rule: when it is set, no ad is shown.
        if (appPrefsRepository.isChargedCoin) {
            return false
        }

        val today = System.currentTimeMillis()
        // installDate is parsed in the YYYYMMDD_SLASH pattern and turned into epoch milliseconds
        // so it can be compared with the current time.
        val installDate = appDateFormatterProvider.get().stringToDate(
            appPrefsRepository.installDate,
            DateFormatPattern.YYYYMMDD_SLASH,
        ).time

        // 30日より長ければ掲出
        if (today - installDate > TimeUnit.DAYS.toMillis(30)) {
            // The comparison is strictly greater: 30 days is 2,592,000,000 ms, so an install
            // exactly 30 days ago gets no ad and one 31 days ago does.
            return true
        }
        return false
    }

    private fun showAd(activity: Activity, ad: com.google.android.gms.ads.appopen.AppOpenAd) {
        Timber.tag(TAG).e("起動時広告の表示開始")
        // Stops a second ad from showing over one already on screen.
        if (isShowingAd) return
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Timber.tag(TAG).e("起動時広告を閉止")
                isShowingAd = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.tag(TAG).e("起動時広告の表示失敗")
                Timber.tag(TAG).e(adError.message)
                appOpenAdGtmEventListener?.display(shown = false)
                isShowingAd = false
            }

            override fun onAdShowedFullScreenContent() {
                Timber.tag(TAG).e("起動時広告の表示完了")
                appOpenAdGtmEventListener?.display(shown = true)
            }
        }
        // Set before show so the guard above holds while the SDK displays the ad; only dismiss or
        // show failure reset it, not onAdShowedFullScreenContent.
        isShowingAd = true
        ad.show(activity)
    }


    override fun loadAndShowAd(
        activity: Activity,
        appOpenAdGtmEventListener: AppOpenAdGtmEventListener?,
    ) {
        if (
            !remoteConfigRepository.appOpenAdEnabled ||
            !shouldShowAd() ||
            isLoadingAd
        ) {
            return
        }
        Timber.tag(TAG).e("起動時広告のロード開始")

        // Callbacks read this field, so results go to the listener of the latest accepted call.
        this.appOpenAdGtmEventListener = appOpenAdGtmEventListener

        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            activity,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.tag(TAG).e("起動時広告のロード失敗：" + loadAdError.message)
                this@AppOpenAdManagerImpl.appOpenAdGtmEventListener?.display(shown = false)
                isLoadingAd = false
            }

            override fun onAdLoaded(ad: com.google.android.gms.ads.appopen.AppOpenAd) {
                Timber.tag(TAG).e("起動時広告のロード完了")
                isLoadingAd = false
                showAd(activity, ad)
            }
        }
        )

    }
}
