/*
 * Loads new-user mission progress from the service into a state flow that the activity collects.
 * Loading runs once at construction, which also sends a screen event with the current step, and
 * again on each onResume without the event. The displayed day is derived from the step plus the
 * calendar days since the last achievement. When the service returns no local logs, the state is
 * left as it was.
 */
package com.lorvibex.presentation.newusermission.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewUserMissionDetailViewModel @Inject constructor(
    private val service: NewUserMissionService,
    private val gtmScreenTracker: GtmScreenTracker,
) : ViewModel() {
    private val _state = MutableStateFlow(NewUserMissionDetailUiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            loadMissionData(shouldSendScreenEvent = true)
        }
    }

    // The day count advances by the calendar days elapsed since the last achieved mission.
    private fun calculateCurrentDay(lastMissionAchievedAt: Long, currentStep: Int): Int {
        // No step completed yet means the user is on day 1 regardless of the timestamp.
        if (currentStep == 0) return 1

        val lastDate = Date(lastMissionAchievedAt)
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val today = Date()
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // Both dates use the device zone, so the count is in calendar days: step 2 last achieved
        // yesterday gives day 3, while achieved today gives day 2 and marks today achieved.
        return currentStep + ChronoUnit.DAYS.between(lastDate, today).toInt()
    }

    private suspend fun loadMissionData(shouldSendScreenEvent: Boolean) {
        val localMissionData = service.getLocalNewUserMissionLogs()

        if (localMissionData != null) {
            _state.value = NewUserMissionDetailUiState(
                calculateCurrentDay(localMissionData.lastMissionAchievedAt, localMissionData.currentStep.id),
                currentStep = localMissionData.currentStep.id,
            )
            if (shouldSendScreenEvent) {
                sendScreenEvent(localMissionData.currentStep.id)
            }
        }
    }

    private fun sendScreenEvent(currentStep: Int) {
        val screen = Screen.NewUserMissionDetail(step = currentStep)
        gtmScreenTracker.send(screen)
    }

    fun onResume() {
        viewModelScope.launch {
            loadMissionData(shouldSendScreenEvent = false)
        }
    }
}
