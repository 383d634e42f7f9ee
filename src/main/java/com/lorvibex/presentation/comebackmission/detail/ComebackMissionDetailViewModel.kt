/*
 * Loads the comeback mission when the ViewModel is created and turns the result into one screen
 * state. An ELIGIBLE step first claims step 1 from the service and shows the step it returns.
 * INVALID marks the screen expired. Any other step is saved locally and then shown. Every handler
 * writes into the single MutableStateFlow, and every one sets isLoading to false. Successful
 * non-expired results also send analytics.
 */
package com.lorvibex.presentation.comebackmission.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ComebackMissionDetailViewModel @Inject constructor(
    private val service: ComebackMissionService,
    private val gtmScreenTracker: GtmScreenTracker,
    private val gtmEventTracker: GtmEventTracker,
) : ViewModel() {

    /**
     * Every handler changes this through update and copy, so any field a handler does not name
     * keeps its earlier value. For example, isExpired and isUnauthorized are never set back to
     * false by later loads.
     */
    private val _uiState = MutableStateFlow(ComebackMissionDetailUiState())
    val uiState: StateFlow<ComebackMissionDetailUiState> = _uiState.asStateFlow()

    /**
     * The load starts at construction, so the first collector sees the loading default and then
     * one outcome.
     */
    init {
        loadMissionData()
    }

    /**
     * This is public so the screen can retry. Each call starts a new coroutine in viewModelScope,
     * which is cancelled when the ViewModel is cleared.
     */
    fun loadMissionData() {
        viewModelScope.launch {
            // This sets the loading flag only. isError stays as it was until updateUiState clears
            // it.
            _uiState.update {
                it.copy(isLoading = true)
            }
            service.getComebackMissionSteps()
                .onSuccess { mission ->
                    when (mission.currentStep) {
                        // An ELIGIBLE mission is never shown as it is. The step the service
                        // returns after achieving step 1 is shown instead, and this path writes no
                        // local copy.
                        ComebackMissionStep.ELIGIBLE -> achieveStep1()
                        // An expired mission takes its own path, which resets the stored copy and
                        // raises isExpired.
                        ComebackMissionStep.INVALID -> handleExpired(mission)
                        else -> applyMission(mission.currentStep, mission.closesAt, mission.recommendedTitles)
                    }
                }
                .onFailure { handleError(it) }
        }
    }

    private suspend fun applyMission(
        step: ComebackMissionStep,
        closesAt: Long,
        recommendedTitles: List<ComebackMissionRecommendedTitle>,
    ) {
        // The fetched mission is stored locally before it is published, so the stored copy matches
        // what the screen shows.
        service.updateLocalComebackMission(
            ComebackMission(
                currentStep = step,
                closesAt = closesAt,
                recommendedTitles = recommendedTitles,
            ),
        )
        updateUiState(step, closesAt, recommendedTitles)
    }

    private suspend fun achieveStep1() {
        // This sends one reward event for each achieved item, tagged with the updated step id. Two
        // items give two events, followed by one screen event from updateUiState.
        service.achieveStep1()
            .onSuccess { achieved ->
                achieved.achievedItems.forEach { reward ->
                    gtmEventTracker.send(
                        Event.ComebackMission.Reward(
                            step = achieved.updatedStep.id,
                            itemType = reward.type,
                            itemCount = reward.count,
                        ),
                    )
                }
                updateUiState(achieved.updatedStep, achieved.closesAt, achieved.recommendedTitles)
            }
            .onFailure { handleError(it) }
    }

    private suspend fun handleExpired(mission: ComebackMission) {
        // The stored copy is cleared to INVALID, with closesAt 0 and no titles. The UI still gets
        // the server's recommended titles below.
        service.updateLocalComebackMission(
            ComebackMission(
                currentStep = ComebackMissionStep.INVALID,
                closesAt = 0L,
                recommendedTitles = emptyList(),
            ),
        )

        // The screen shows STEP1 with isExpired set. closesAt and deadlineLabel keep their earlier
        // values, and this path sends no screen event.
        _uiState.update {
            it.copy(
                isLoading = false,
                isExpired = true,
                currentStep = ComebackMissionStep.STEP1,
                recommendedTitles = mission.recommendedTitles.toImmutableList(),
            )
        }
    }

    private fun updateUiState(
        step: ComebackMissionStep,
        closesAt: Long,
        recommendedTitles: List<ComebackMissionRecommendedTitle>,
    ) {
        _uiState.update {
            // A null label falls back to TODAY. This runs inside the update lambda, which can run
            // again if another update races it.
            val deadlineLabel = service.getDeadlineLabel(closesAt) ?: DeadlineLabel.TODAY
            it.copy(
                isLoading = false,
                isError = false,
                currentStep = step,
                closesAt = closesAt,
                deadlineLabel = deadlineLabel,
                recommendedTitles = recommendedTitles.toImmutableList(),
            )
        }
        // The screen event is sent only after the new state is published, once for each successful
        // non-expired load.
        gtmScreenTracker.send(Screen.ComebackMissionDetail(step.id))
    }

    private fun handleError(exception: Throwable) {
        // Neither branch clears the other flag or the earlier step data, so the screen keeps
        // whatever it last showed.
        when (exception) {
            is UnauthorizedUserException -> _uiState.update {
                it.copy(
                    isLoading = false,
                    isUnauthorized = true,
                )
            }

            else -> _uiState.update {
                it.copy(
                    isLoading = false,
                    isError = true,
                )
            }
        }
    }
}
