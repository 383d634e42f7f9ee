/*
 * Runs Utility.factoryReset with the injected Activity, so the caller's graph must be able to
 * supply one.
 */
package com.lorvibex.helper

import android.app.Activity
import com.lorvibex.utils.Utility
import javax.inject.Inject

class FactoryResetHelper @Inject constructor(
    private val activity: Activity,
) {
    fun execute() {
        Utility.factoryReset(activity)
    }
}
