/*
 * Runs the screen that carries over an account: on creation it fetches the takeover status once
 * and turns it into a UI state, and executeTakeover sends the codes and then starts polling. Each
 * polling loop fetches at once and then every POLLING_INTERVAL_MS. pollingJob is the shared handle
 * that lets only one loop run at a time. Terminal statuses, fetch failures, stopPolling and
 * onCleared all cancel it. Results go out through _uiState, and most handlers build a whole new
 * TakeoverUiState rather than copying, so a pending dialog or reset flag is dropped by the next
 * update.
 */
package com.lorvibex.presentation.menu.takeover

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvibex.domain.exception.BadRequestException
import com.lorvibex.domain.exception.TakeoverAlreadyInProgressException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.service.TakeoverService
import com.lorvibex.domain.model.TakeoverStatus as DomainTakeoverStatus

/**
 * Wait between status fetches after the first fetch, which runs without delay: 60000 ms is 60
 * seconds.
 */
private const val POLLING_INTERVAL_MS = 60000L

/**
 * MangaToRe引き継ぎ機能のViewModel
 *
 * 【UI状態遷移】
 * Loading → 初期取得 → Idle/Completed/PartialCompleted/Error/InProgress
 * Idle → executeTakeover() → InProgress → Completed/PartialCompleted/Error
 *
 * 【ポーリング管理】
 * - 60秒間隔で進行状況を監視
 * - executeTakeover成功時、およびTakeoverAlreadyInProgressException発生時に開始
 * - Completed/PartialCompleted/Error状態、または取得エラーで停止
 * - onCleared()で停止
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class TakeoverViewModel @Inject constructor(
    private val service: TakeoverService,
) : ViewModel() {

    /**
     * Stays Loading until the fetch in init replaces it; fields left out of a TakeoverUiState call
     * take the constructor defaults.
     */
    private val _uiState = MutableStateFlow(
        TakeoverUiState(TakeoverStatus.Loading),
    )
    val uiState = _uiState.asStateFlow()
    /**
     * Handle of the single polling coroutine; both check functions return early while it is
     * active, and stopPolling cancels it and sets it back to null.
     */
    private var pollingJob: Job? = null

    public override fun onCleared() {
        super.onCleared()
        // Cancels any running polling loop as the ViewModel is cleared.
        stopPolling()
    }

    fun dismissDialog() {
        // Uses copy so that only dialogEvent is cleared while status and isUserReset are kept.
        _uiState.value = _uiState.value.copy(dialogEvent = null)
    }

    init {
        viewModelScope.launch {
            // Unauthorized sets isUserReset; any other failure shows Idle with no error dialog.
            service.getMangatoteTakeoverStatus()
                .onSuccess { status ->
                    handleInitialStatus(status)
                }
                .onFailure { error ->
                    when (error) {
                        is UnauthorizedUserException -> {
                            _uiState.value = TakeoverUiState(
                                isUserReset = true,
                            )
                        }
                        else -> {
                            _uiState.value = TakeoverUiState(
                                status = TakeoverStatus.Idle,
                            )
                        }
                    }
                }
        }
    }

    /**
     * 引き継ぎを実行
     * @param takeoverCode マンガトゥーレのログインコード
     * @param userCode マンガトゥーレのユーザーコード
     */
    fun executeTakeover(takeoverCode: String, userCode: String) {
        // Replaces the whole state before the request starts, which also clears any dialog still
        // showing.
        _uiState.value = TakeoverUiState(status = TakeoverStatus.Loading)

        viewModelScope.launch {
            // The service takes userCode first and takeoverCode second, the reverse of this
            // function's parameters.
            service.executeMangatoteTakeover(userCode, takeoverCode)
                .onSuccess {
                    // Polls with handleResultOfPolling, which treats a NONE status as Completed.
                    checkTakeoverStatus()
                }
                .onFailure { error ->
                    handleExecuteError(error)
                }
        }
    }

    /**
     * 引き継ぎ進行状況の監視を開始（引き継ぎ実行成功後に使用）
     */
    private fun checkTakeoverStatus() {
        // Keeps a second loop from starting while one is still running.
        if (pollingJob?.isActive == true) {
            return
        }

        // One fetch right away, then one each interval; for example, PROCESSING shows InProgress,
        // and 60 s later COMPLETED shows Completed and cancels this job.
        pollingJob = viewModelScope.launch {
            service.getMangatoteTakeoverStatus()
                .onSuccess { status ->
                    handleResultOfPolling(status)
                }
                .onFailure { throwable ->
                    handlePollingError(throwable)
                }

            // ポーリング開始
            while (pollingJob?.isActive != false) {
                // When a handler calls stopPolling, this job is cancelled and delay throws
                // CancellationException, which ends the coroutine; once pollingJob is null the
                // loop condition by itself stays true.
                delay(POLLING_INTERVAL_MS)
                service.getMangatoteTakeoverStatus()
                    .onSuccess { status ->
                        handleResultOfPolling(status)
                    }
                    .onFailure { throwable ->
                        handlePollingError(throwable)
                    }
            }
        }
    }

    /**
     * 引き継ぎ処理中エラー後に進行状況の監視を開始
     */
    private fun checkTakeoverStatusAfterConflict() {
        if (pollingJob?.isActive == true) {
            return
        }

        // Works like checkTakeoverStatus, but sends each status through the conflict handler.
        pollingJob = viewModelScope.launch {
            service.getMangatoteTakeoverStatus()
                .onSuccess { status ->
                    handleResultOfPollingAfterConflict(status)
                }
                .onFailure { throwable ->
                    handlePollingError(throwable)
                }

            // ポーリング開始
            while (pollingJob?.isActive != false) {
                delay(POLLING_INTERVAL_MS)
                service.getMangatoteTakeoverStatus()
                    .onSuccess { status ->
                        handleResultOfPollingAfterConflict(status)
                    }
                    .onFailure { throwable ->
                        handlePollingError(throwable)
                    }
            }
        }
    }

    private fun handleExecuteError(error: Throwable) {
        // Maps a failure to a dialog; the unauthorized and in-progress cases set their own state
        // and return early.
        val dialogEvent = when (error) {
            is BadRequestException -> TakeoverDialogEvent.InputError

            is UnauthorizedUserException -> {
                _uiState.value = TakeoverUiState(
                    isUserReset = true,
                )
                return
            }

            is TakeoverAlreadyInProgressException -> {
                // 既に引き継ぎ処理中の場合は成功として扱いポーリングを開始
                _uiState.value = TakeoverUiState(
                    status = TakeoverStatus.InProgress,
                )
                // If a loop is already active this call returns, and that loop keeps its own
                // result handler.
                checkTakeoverStatusAfterConflict()
                return
            }

            else -> TakeoverDialogEvent.GeneralError
        }
        // A dialog-only state, so status falls back to the constructor default.
        _uiState.value = TakeoverUiState(dialogEvent = dialogEvent)
    }

    private fun handleInitialStatus(status: DomainTakeoverStatus) {
        // An exhaustive when with no else, so every domain status needs a branch here.
        val newState = when (status) {
            DomainTakeoverStatus.NONE -> TakeoverUiState(
                status = TakeoverStatus.Idle,
            )

            DomainTakeoverStatus.COMPLETED -> TakeoverUiState(
                status = TakeoverStatus.Completed,
            )

            DomainTakeoverStatus.COMPLETED_WITH_ERRORS -> TakeoverUiState(
                status = TakeoverStatus.PartialCompleted,
            )

            DomainTakeoverStatus.ERROR -> TakeoverUiState(
                status = TakeoverStatus.Error,
            )

            DomainTakeoverStatus.PROCESSING -> TakeoverUiState(
                status = TakeoverStatus.InProgress,
            )
        }
        _uiState.value = newState
    }

    private fun handlePollingError(throwable: Throwable) {
        // Polling stops before the state is replaced, so any failure ends monitoring for good,
        // with no retry.
        stopPolling()
        when (throwable) {
            is UnauthorizedUserException -> {
                _uiState.value = TakeoverUiState(
                    isUserReset = true,
                )
            }
            else -> {
                _uiState.value = TakeoverUiState(
                    dialogEvent = TakeoverDialogEvent.GeneralError,
                )
            }
        }
    }

    private fun handleResultOfPolling(status: DomainTakeoverStatus) {
        // PROCESSING keeps the loop going; every other status cancels it.
        when (status) {
            DomainTakeoverStatus.PROCESSING -> {
                _uiState.value = TakeoverUiState(
                    status = TakeoverStatus.InProgress,
                )
            }

            DomainTakeoverStatus.COMPLETED -> {
                _uiState.value = TakeoverUiState(
                    status = TakeoverStatus.Completed,
                )
                stopPolling()
            }

            DomainTakeoverStatus.COMPLETED_WITH_ERRORS -> {
                _uiState.value = TakeoverUiState(
                    status = TakeoverStatus.PartialCompleted,
                )
                stopPolling()
            }

            DomainTakeoverStatus.ERROR -> {
                _uiState.value = TakeoverUiState(
                    status = TakeoverStatus.Error,
                )
                stopPolling()
            }

            // After a successful execute, NONE is shown as Completed.
            DomainTakeoverStatus.NONE -> {
                _uiState.value = TakeoverUiState(
                    status = TakeoverStatus.Completed,
                )
                stopPolling()
            }
        }
    }

    private fun handleResultOfPollingAfterConflict(status: DomainTakeoverStatus) {
        // After a conflict, NONE shows the AlreadyTakenOverError dialog rather than Completed and
        // stops polling; other statuses go to the normal handler, so for example PROCESSING keeps
        // polling.
        if (status == DomainTakeoverStatus.NONE) {
            _uiState.value = TakeoverUiState(
                dialogEvent = TakeoverDialogEvent.AlreadyTakenOverError,
            )
            stopPolling()
        } else {
            handleResultOfPolling(status)
        }
    }

    fun stopPolling() {
        // Cancelling and then clearing the reference lets the early-return guards start a new loop
        // later.
        pollingJob?.cancel()
        pollingJob = null
    }
}
