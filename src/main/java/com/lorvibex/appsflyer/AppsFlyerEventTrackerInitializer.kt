package com.lorvibex.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Builds the tracker that hands events to the AppsFlyer SDK (com.appsflyer:af-android-sdk). The
 * SDK queues and sends them itself; offline nothing leaves the device.
 */
object AppsFlyerEventTrackerInitializer {
    @JvmStatic
    fun create(context: Context): AppsFlyerEventTracker {
        val appContext = context.applicationContext
        return object : AppsFlyerEventTracker {
            override fun track(appsFlyerEvent: AppsFlyerEvent) {
                AppsFlyerLib.getInstance().logEvent(appContext, appsFlyerEvent.name, appsFlyerEvent.values)
            }
        }
    }
}
