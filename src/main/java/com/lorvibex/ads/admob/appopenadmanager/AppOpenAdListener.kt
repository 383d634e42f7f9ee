package com.lorvibex.ads.admob.appopenadmanager

/**
 * Callback for app-open ad events; only dismissal is reported.
 */
interface AppOpenAdListener {
    /** Called when the ad is dismissed. */
    fun onAdDismissed()
}
