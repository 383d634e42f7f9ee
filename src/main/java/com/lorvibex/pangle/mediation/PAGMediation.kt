/*
 * Initialises the Pangle mediation SDK once, then loads, caches and shows a single app-open ad.
 * initialize starts the SDK and, on success, marks it ready and may call fetchAd. fetchAd asks for
 * an ad only when none is cached, and its callback stores the ad with its load time.
 * showAdIfAvailable drops an ad older than 24 hours, skips while an ad is on screen, loads when
 * nothing is cached, and otherwise shows the cached ad and clears it. The cached ad, load time and
 * showing flag are shared between these calls and the SDK callbacks.
 */
package com.lorvibex.pangle.mediation

import android.app.Activity
import android.content.Context

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel
import com.bytedance.sdk.openadsdk.api.init.PAGMConfig
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest

import javax.inject.Inject

import timber.log.Timber

/**
 * Log tag used by every message in this file.
 */
private const val TAG = "ForegroundAd"

/**
 * Load timeout in milliseconds, set on each app-open request.
 */
private const val LOAD_TIMEOUT_MS = 2000
/**
 * 24 × 60 × 60 × 1000 = 86,400,000 ms, the age after which showAdIfAvailable discards a cached ad.
 */
private const val AD_EXPIRATION_TIME_MS = 24 * 60 * 60 * 1000L

interface PAGMediation {
    fun initialize(context: Context, debug: Boolean, shouldLoadAdOnInit: Boolean)
    fun showAdIfAvailable(activity: Activity)
}

class PAGMediationImpl @Inject constructor(
) : PAGMediation {
    /**
     * Set only in the init success callback, so later initialize calls return at once; after a
     * failure it stays false, so initialize can be called again.
     */
    private var sdkInit = false

    private fun buildNewConfig(debug: Boolean): PAGMConfig {
        val appId = "YOUR_PANGLE_APP_ID"
        return PAGMConfig.Builder()
            .appId(appId)
            .debugLog(debug)
            .supportMultiProcess(false)
            .build()
    }

    private var isShowingAd = false
    private var appOpenAd: PAGAppOpenAd? = null
    /**
     * Epoch milliseconds when the cached ad loaded; 0 means no ad has loaded yet, which skips the
     * expiry check.
     */
    private var mAdValidStartTime = 0L
    /**
     * Only a cached ad stops a new request; a load still in progress is not checked here.
     */
    private fun fetchAd() {
        if (appOpenAd != null) {
            return
        }
        val appOpenRequest = PAGAppOpenRequest()
        appOpenRequest.setMute(true)

        //タイムアウトを設定(ミリ秒)
        appOpenRequest.setTimeout(LOAD_TIMEOUT_MS)
        PAGAppOpenAd.loadAd(
            "YOUR_APP_OPEN_PLACEMENT_ID",
            appOpenRequest,
            object : PAGAppOpenAdLoadListener {
                // Nothing is cached on failure, so the next showAdIfAvailable call starts another
                // load.
                override fun onError(errorCode: Int, message: String) {
                    Timber.tag(TAG)
                        .e("広告のロード失敗 errorCode: $errorCode errorMessage: $message")
                }

                override fun onAdLoaded(ad: PAGAppOpenAd) {
                    Timber.tag(TAG).e("広告のロード成功 ${ad.getMediaExtraInfo()}")
                    // The ad and its load time are stored together so showAdIfAvailable can both
                    // show it and judge its age.
                    appOpenAd = ad
                    mAdValidStartTime = System.currentTimeMillis()
                }
            }
        )
    }

    override fun initialize(context: Context, debug: Boolean, shouldLoadAdOnInit: Boolean) {
        if (sdkInit) {
            return
        }
        PAGMSdk.init(
            context,
            buildNewConfig(debug),
            object : PAGMSdk.PAGMInitCallback {
                override fun success(pagmInitSuccessModel: PAGMInitSuccessModel) {
                    Timber.tag(TAG).e("PAGInitCallback Mediation 初期化成功")
                    sdkInit = true
                    if (shouldLoadAdOnInit) {
                        fetchAd()
                    }
                }

                override fun fail(pagErrorModel: PAGErrorModel) {
                    Timber.tag(TAG)
                        .e("PAGInitCallback Mediation 初期化失敗: %s", pagErrorModel.errorMessage)
                }
            }
        )
    }

    override fun showAdIfAvailable(activity: Activity) {
        // For an ad loaded at t=0, the check passes at 86,400,000 ms and fails at 86,400,001 ms;
        // the stale ad is replaced by a new load and nothing is shown on this call.
        if (mAdValidStartTime > 0 && System.currentTimeMillis() - mAdValidStartTime > AD_EXPIRATION_TIME_MS) {
            Timber.tag(TAG).e("広告の期限切れです")
            appOpenAd = null
            fetchAd()
            return
        }

        if (isShowingAd) {
            Timber.tag(TAG).e("フォアグラウンド広告が表示中です")
            return
        }
        if (appOpenAd == null) {
            Timber.tag(TAG).e("表示すべき広告がないので、ロードします")
            fetchAd()
            return
        }
        // Read before show so that onAdShowed can still log it after the field is cleared.
        val adExtraInfo: Map<String, Any>? = appOpenAd?.getMediaExtraInfo()
        appOpenAd?.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
            override fun onAdShowed() {
                Timber.tag(TAG).e("フォアグラウンド広告が表示されました $adExtraInfo")
                // Stays true until onAdDismissed, so any show attempt in between returns early.
                isShowingAd = true

                // 次に備えて広告をロードします
                fetchAd()
            }

            override fun onAdClicked() {
            }

            override fun onAdDismissed() {
                isShowingAd = false
            }
        })
        appOpenAd?.show(activity)
        // Clearing the ad right after show means the next request loads a new ad rather than
        // reusing this one.
        appOpenAd = null
    }
}
