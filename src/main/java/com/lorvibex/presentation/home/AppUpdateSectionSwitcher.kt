/*
 * Chooses which stream of update-section states to forward for a given in-app update state and
 * passes all of it on through emitAll, which returns only after that stream completes. Only an
 * available update of the in-home type follows the stored skipped version code. Other available
 * updates, and the no-update state, emit Invisible once.
 */
package com.lorvibex.presentation.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

import com.lorvibex.inappupdates.InAppUpdatesPrefs
import com.lorvibex.inappupdates.InAppUpdatesState

class AppUpdateSectionSwitcher(
    private val inAppUpdatesPrefs: InAppUpdatesPrefs,
) {
    suspend operator fun invoke(
        collector: FlowCollector<AppUpdateSectionState>,
        state: InAppUpdatesState,
    ) {
        collector.emitAll(
            when (state) {
                is InAppUpdatesState.UpdateAvailable -> {
                    if (state.type == InAppUpdatesState.UpdateAvailable.Type.IN_HOME) {
                        AppUpdateSectionFlow(
                            upstream = inAppUpdatesPrefs.skippedVersionCodeInHomeAsFlow,
                            state = state,
                            prefs = inAppUpdatesPrefs,
                        )
                    } else {
                        flowOf(AppUpdateSectionState.Invisible)
                    }
                }

                InAppUpdatesState.UpdateNotAvailable -> flowOf(AppUpdateSectionState.Invisible)

                // do nothing
                InAppUpdatesState.Cancelled,
                InAppUpdatesState.Failed,
                InAppUpdatesState.Accept,
                -> emptyFlow()
            }
        )
    }
}
