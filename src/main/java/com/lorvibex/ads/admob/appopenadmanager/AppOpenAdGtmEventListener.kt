/*
 * Receives whether an app-open ad attempt ended on screen (true) or not (false).
 */
package com.lorvibex.ads.admob.appopenadmanager

interface AppOpenAdGtmEventListener {
    fun display(shown: Boolean)
}
