/*
 * Initialises the AppsFlyer SDK on each call to start. Each found, non-empty deep link value
 * becomes one emission of the shared URL flow.
 */
package com.lorvibex.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Starts the AppsFlyer SDK (AppsFlyerInitializer) and passes on the app URLs that AppsFlyer deep
 * links carry: MainActivity collects [urlSchemeFlow] and routes each URL with MainActivityHelper.
 */
@Singleton
class AppsFlyerManager @Inject constructor() {

    /**
     * Replaying one value lets a collector that subscribes after the link arrived still receive
     * it. DROP_OLDEST keeps tryEmit from failing when nobody is collecting, at the cost of older
     * unread URLs.
     */
    private val urlSchemes = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val urlSchemeFlow: Flow<String> = urlSchemes.asSharedFlow()

    fun start(application: Application, customerUserId: String) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(DEV_KEY, null, application)
        // An empty id is skipped, so no blank customer id is ever set.
        if (customerUserId.isNotEmpty()) appsFlyer.setCustomerUserId(customerUserId)
        appsFlyer.subscribeForDeepLink { result ->
            if (result.status != DeepLinkResult.Status.FOUND) return@subscribeForDeepLink
            result.deepLink?.deepLinkValue?.takeIf { it.isNotEmpty() }?.let { urlSchemes.tryEmit(it) }
        }
        // The deep link subscription is registered before start, so its callback is already in
        // place when the SDK begins.
        appsFlyer.start(application)
    }

    private companion object {
        const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
