/*
 * For each skipped-in-home version code that upstream emits, works out the home update-section
 * state for one available update. If the skipped code is below the update's version code, the
 * section is visible, with close wired to store that code and download wired to start the
 * immediate update. Any other value hides the section.
 */
package com.lorvibex.presentation.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.lorvibex.inappupdates.InAppUpdatesPrefs
import com.lorvibex.inappupdates.InAppUpdatesState

class AppUpdateSectionFlow(
    private val upstream: Flow<Int>,
    private val state: InAppUpdatesState,
    private val prefs: InAppUpdatesPrefs,
) : Flow<AppUpdateSectionState> {
    override suspend fun collect(collector: FlowCollector<AppUpdateSectionState>) {
        upstream.collect { skippedVersionCodeInHome ->
            val appUpdateSectionState = (state as InAppUpdatesState.UpdateAvailable).let {
                // Example: with an available code of 120, a skipped code of 118 shows the section,
                // while a skipped code of 120 or 125 hides it.
                if (it.availableVersionCode > skippedVersionCodeInHome) {
                    AppUpdateSectionState.Visible(
                        onCloseButtonClicked = SetSkippedVersionCodeAction(prefs, state),
                        onDownloadButtonClicked = it.startImmediateUpdate,
                    )
                } else {
                    AppUpdateSectionState.Invisible
                }
            }
            collector.emit(appUpdateSectionState)
        }
    }
}
