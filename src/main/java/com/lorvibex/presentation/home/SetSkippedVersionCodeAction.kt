/*
 * Close-button action that stores the available update's version code as skipped in home, which
 * hides the home section for that update and for any update with an equal or lower code.
 */
package com.lorvibex.presentation.home

import com.lorvibex.inappupdates.InAppUpdatesPrefs
import com.lorvibex.inappupdates.InAppUpdatesState

class SetSkippedVersionCodeAction(
    private val prefs: InAppUpdatesPrefs,
    private val state: InAppUpdatesState,
) : () -> Unit {
    override fun invoke() {
        prefs.setSkippedVersionCodeInHome((state as InAppUpdatesState.UpdateAvailable).availableVersionCode)
    }
}
