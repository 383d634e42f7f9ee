/*
 * Starts the Pangle ad SDK as a MediationAdInitializer. It builds a config whose debug logging
 * follows testMode, hands it to PAGSdk.init and logs the outcome reported through the callback.
 */
package com.lorvibex.ads.admob.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.lorvibex.ads.admob.core.MediationAdInitializer
import timber.log.Timber
import javax.inject.Inject

class PangleAdInitializerImpl @Inject constructor(
) : MediationAdInitializer {
    override fun initialize(context: Context, testMode: Boolean) {
        // Timber.tag sets a one-time tag for the next log call only, so each message gets its own
        // tag call first.
        Timber.tag("AdMob")
        Timber.e("Initialize pangle ad")
        val config = PAGConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .debugLog(testMode)
            .supportMultiProcess(false)
            .build()
        PAGSdk.init(
            context,
            config,
            object : PAGSdk.PAGInitCallback {
                override fun success() {
                    Timber.tag("AdMob")
                    Timber.e("pangle init success")
                }

                override fun fail(code: Int, msg: String) {
                    Timber.tag("AdMob")
                    Timber.e("pangle init fail: $code")
                }
            }
        )
    }
}
