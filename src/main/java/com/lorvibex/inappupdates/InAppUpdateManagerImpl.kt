/*
 * Turns Play update info and activity results into one stream of InAppUpdatesState.
 * requestUpdateInfo and onActivityResult push events into two buffered shared flows.
 * observeUpdateState merges them, resolving each lookup through convertToInAppUpdateState, and
 * re-emits the result into a replaying flow that callers read as updateState. The state it
 * produces carries a callback that starts the immediate update flow, and the outcome of that flow
 * comes back through onActivityResult.
 */
package com.lorvibex.inappupdates

import android.app.Activity
import com.google.android.play.core.install.model.ActivityResult
import com.lorvibex.inappupdates.InAppUpdatesState.UpdateAvailable
import com.lorvibex.inappupdates.InAppUpdatesState.UpdateNotAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.tasks.await

/**
 * An update whose priority is at or above this value is forced, whatever its staleness.
 */
private const val PRIORITY_HIGH = 5
private const val PRIORITY_MEDIUM = 2
/**
 * A medium-priority update is shown on home only while the client has been stale for fewer than
 * this many days.
 */
private const val STALENESS_DAYS_FOR_HOME = 3

class InAppUpdateManagerImpl(
    private val appUpdateManager: AppUpdateManager,
    private val coroutineScope: CoroutineScope,
    private val updateInfoRetriever: AppUpdateInfoRetriever,
    observeUpdates: Boolean = true,
) : InAppUpdateManager {

    /**
     * tryEmit never suspends here. With one extra slot and DROP_OLDEST, a burst of events
     * collapses to the latest, and events sent while nothing collects are lost.
     */
    private val requestUpdateFlowEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val newStateEvent = MutableSharedFlow<InAppUpdatesState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Replays the last state, so a collector that subscribes later still gets the current update
     * status.
     */
    private val _updateState = MutableSharedFlow<InAppUpdatesState>(
        replay = 1,
    )

    override val updateState: Flow<InAppUpdatesState> = _updateState.asSharedFlow()

    /**
     * With observeUpdates false, nothing collects the event flows until observeUpdateState is
     * called, so earlier requests and results are dropped.
     */
    init {
        if (observeUpdates) {
            observeUpdateState()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeUpdateState(): Job = coroutineScope.launch {
        merge(
            newStateEvent,
            requestUpdateFlowEvent.transformLatest {
                // transformLatest cancels a lookup still waiting on Play when a newer request
                // arrives, so only the newest result is emitted.
                emit(convertToInAppUpdateState(appUpdateManager, updateInfoRetriever))
            }
        )
            .collect {
                _updateState.emit(it)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        Timber.tag("InAppUpdateManager").w("onActivityResult: requestCode = $requestCode, resultCode = $resultCode")

        // Only results for the update request code are handled. Other request codes and any result
        // code not listed below are ignored.
        when (requestCode) {
            REQUEST_CODE_IN_APP_UPDATES -> when (resultCode) {
                Activity.RESULT_OK -> {
                    newStateEvent.tryEmit(InAppUpdatesState.Accept)
                }
                Activity.RESULT_CANCELED -> {
                    newStateEvent.tryEmit(InAppUpdatesState.Cancelled)
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    newStateEvent.tryEmit(InAppUpdatesState.Failed)
                }
            }
        }
    }

    override fun requestUpdateInfo() {
        requestUpdateFlowEvent.tryEmit(Unit)
    }

    companion object {
        /**
         * Maps priority and staleness to a state. For example, priority 5 gives forced; priority 3
         * with 1 stale day gives inHome; priority 3 with 4 stale days, or priority 1, gives
         * anytime.
         */
        internal suspend fun convertToInAppUpdateState(
            appUpdateManager: AppUpdateManager,
            retriever: AppUpdateInfoRetriever,
        ): InAppUpdatesState {
            return try {
                // If awaiting the Play task fails, or anything below throws, the error is logged
                // and the result is UpdateNotAvailable.
                val updateInfo = appUpdateManager.appUpdateInfo.await()

                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    val priority = retriever.updatePriority(updateInfo)
                    val availableVersionCode = updateInfo.availableVersionCode()
                    Timber.tag("InAppUpdateManager")
                        .d("updatePriority = $priority, availableVersionCode = $availableVersionCode")

                    // Returns the Boolean from startUpdateFlowForResult. The request code sends
                    // the outcome back to onActivityResult.
                    val callback: ActionCallback = { activity ->
                        appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE_IN_APP_UPDATES)
                    }

                    when {
                        priority >= PRIORITY_HIGH ->
                            UpdateAvailable.forced(availableVersionCode, callback)

                        else -> {
                            // Unknown staleness counts as 0 days, so a medium-priority update goes
                            // to home.
                            val staleDays = retriever.stalenessDays(updateInfo) ?: 0
                            Timber.tag("InAppUpdateManager").d("clientVersionStalenessDays = $staleDays")

                            when {
                                priority >= PRIORITY_MEDIUM && staleDays < STALENESS_DAYS_FOR_HOME ->
                                    UpdateAvailable.inHome(availableVersionCode, callback)

                                else ->
                                    UpdateAvailable.anytime(availableVersionCode, callback)
                            }
                        }
                    }
                } else {
                    UpdateNotAvailable
                }
            } catch (e: Throwable) {
                Timber.tag("InAppUpdateManager").e(e, "Error in requestAppUpdateInfo")
                UpdateNotAvailable
            }
        }
    }
}
