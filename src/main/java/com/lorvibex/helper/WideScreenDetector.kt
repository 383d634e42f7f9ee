package com.lorvibex.helper

/**
 * Tells whether the current activity's screen counts as wide (tablet-like); see
 * WideScreenDetectorImpl and Activity.isWideScreen.
 */
interface WideScreenDetector {
    fun isWideScreen(): Boolean
}
