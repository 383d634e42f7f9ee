/*
 * shouldShowAd takes the current time as a parameter, defaulting to the system clock, and
 * showAdIfPossible accepts a null activity.
 */
package com.lorvibex.helper

import android.app.Activity

interface ForegroundAdManager {
    fun foregroundAdEnabled(): Boolean
    fun shouldShowAd(currentTimeMillis: Long = System.currentTimeMillis()): Boolean
    fun showAdIfPossible(activity: Activity?)
}
