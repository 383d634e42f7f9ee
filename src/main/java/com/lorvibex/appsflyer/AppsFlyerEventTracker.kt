package com.lorvibex.appsflyer

/**
 * Sends in-app events to AppsFlyer. AppModule provides AppsFlyerEventTrackerWrapper around the
 * tracker from AppsFlyerEventTrackerInitializer.create.
 */
interface AppsFlyerEventTracker {
    fun track(appsFlyerEvent: AppsFlyerEvent)

    fun trackReceiveTicketNotification() {
        track(AppsFlyerEvent.ReceiveTicketNotification)
    }
}
