package com.lorvibex.utils

import timber.log.Timber

/**
 * Debug trace lines (activity lifecycle and the like). They go to Timber at debug priority, so the
 * file log, which keeps errors only, does not receive them.
 */
object LogUtils {
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }
}
