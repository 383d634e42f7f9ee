/*
 * Drives a home genre screen as a lifecycle observer: on each resume it syncs home messages under
 * a timeout, queues one-off UI events (login bonus dialog, sign-up request dialog, home message)
 * and refreshes feature tab badges. Events go through an unbounded channel that the screen
 * collects as a flow, while the visible floating button type is kept as state. The host must
 * register this object as a lifecycle observer, or none of the resume checks run.
 */
package com.lorvibex.presentation.home.genrefeature

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.DailyBonusMovieService
import com.lorvibex.domain.service.HomeFeatureTabBadgeService
import com.lorvibex.domain.service.HomeMessageService
import com.lorvibex.domain.service.LoginBonusMovieService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.home.HomeMessageUiModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import timber.log.Timber

@HiltViewModel
class GenreGeneralViewModel @Inject constructor(
    private val loginBonusRewardService: LoginBonusRewardService,
    private val homeMessageService: HomeMessageService,
    private val userService: UserService,
    private val bonusMedalService: BonusMedalService,
    private val appPrefsRepository: AppPrefsRepository,
    private val homeFeatureTabBadgeService: HomeFeatureTabBadgeService,
    private val dailyBonusMovieService: DailyBonusMovieService,
    private val loginBonusMovieService: LoginBonusMovieService,
) : ViewModel(), LifecycleEventObserver {

    /**
     * Set only by markHomeMessageAsDisplayed and held in memory, so it lasts only as long as this
     * ViewModel.
     */
    private var wasHomeMessageDisplayed = false

    private val _currentVisibleFabType = MutableStateFlow<CurrentVisibleFabType>(CurrentVisibleFabType.None)
    val currentVisibleFabType = _currentVisibleFabType.asStateFlow()

    /**
     * Unlimited capacity means trySend never fails for lack of space, and events sent while
     * nothing collects wait in the buffer; receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    val event = eventChannel.receiveAsFlow()

    private var checkToShowRequestSignUpDialog = true

    val showNewArrivalFeatureUpdateBadge =
        homeFeatureTabBadgeService.newArrivalFeatureUpdatedBadgeVisibleAsFlow
    val showOriginalFeatureUpdateBadge =
        homeFeatureTabBadgeService.originalFeatureUpdatedBadgeVisibleAsFlow

    val maxLoginBonusMovieCount = 2

    /**
     * Every lifecycle event other than ON_RESUME is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) onResume()
    }

    private fun onResume() {
        viewModelScope.launch {
            val showHomeMessage = try {
                // Waits at most 5000 ms; a timeout or any thrown error is logged and sets
                // showHomeMessage to false, which skips the home message on this resume while the
                // remaining checks still run.
                withTimeout(5000) { homeMessageService.syncHomeMessagesIfCacheExpired() }
                true
            } catch (tr: Throwable) {
                Timber.e(tr)
                false
            }

            val availableLoginBonus = loginBonusMovieService.availableLoginBonus()
            // Once onLoginBonusDialogShown sets the flag, the dialog is not queued again even if a
            // bonus is still available.
            if (availableLoginBonus && !loginBonusRewardService.loginBonusDialogIsDisplayed) {
                val count = loginBonusMovieService.findLoginBonusMovieCount()
                eventChannel.trySend(Event.ShowLoginBonusDialog(count))
            }

            // 新規会員登録要求ダイアログはアプリ起動後最初のonResumeのみ判定する
            if (checkToShowRequestSignUpDialog) {
                // Cleared before the check, so later resumes skip this branch whatever the check
                // returns.
                checkToShowRequestSignUpDialog = false
                if (userService.shouldShowRequestSignUpDialog) {
                    eventChannel.trySend(Event.ShowRequestSignUpDialog)
                }
            }

            // homeMessage の ui へセット
            if (!wasHomeMessageDisplayed && showHomeMessage) {
                // A null result sends nothing. Until the user cancels or clicks the message, each
                // resume with a successful sync can queue it again.
                val entity = homeMessageService.findHomeMessage()
                if (entity != null) {
                    val uiModel = HomeMessageUiModel(
                        name = entity.name,
                        imageUrl = entity.imageUrl,
                        url = entity.url,
                    )
                    eventChannel.trySend(Event.ShowHomeMessage(uiModel))
                }
            }

            // A badge failure is only logged, so it cannot end the coroutine with an error.
            try {
                homeFeatureTabBadgeService.shouldShowFeatureUpdateBadge()
            } catch (e: Throwable) {
                Timber.tag(GenreGeneralViewModel::class.java.simpleName)
                    .e(e)
            }
        }
    }

    private fun markHomeMessageAsDisplayed(homeMessageName: String) {
        // Set synchronously before the launch, so a resume that follows at once skips the message
        // even while the persisted mark is still being written.
        wasHomeMessageDisplayed = true
        viewModelScope.launch { homeMessageService.markAsDisplayed(homeMessageName) }
    }

    fun onHomeMessageCanceled(uiModel: HomeMessageUiModel) {
        markHomeMessageAsDisplayed(uiModel.name)
    }

    fun onHomeMessageClicked(uiModel: HomeMessageUiModel) {
        markHomeMessageAsDisplayed(uiModel.name)
        // A click both marks the message as displayed and asks the screen to open its URL.
        eventChannel.trySend(Event.OpenUrl(uiModel.url))
    }

    fun setHasShownBonusMedalTutorial(hasShown: Boolean) {
        appPrefsRepository.hasShownBonusMedalTutorial = hasShown
    }

    fun shouldShowBonusMedalTutorial(): Boolean {
        return bonusMedalService.shouldShowBonusMedalTutorial()
    }

    /**
     * Picks one button by priority: login bonus, then daily bonus, then offer wall, else none. For
     * example, with no login bonus, a daily count of 0 and shouldShowOfferWallFab true, the result
     * is GetSpMedal.
     */
    fun showFabIfNeeded() {
        viewModelScope.launch {
            // 0. ログインボーナス
            val availableLoginBonus = loginBonusMovieService.availableLoginBonus()
            if (availableLoginBonus) {
                val remainingCount = loginBonusMovieService.findLoginBonusMovieCount()
                _currentVisibleFabType.value = CurrentVisibleFabType.LoginBonus(remainingCount)
            } else {
                // 1. 有効なデイリーボーナスがあるなら、デイリーボーナスを表示する
                val remainingDailyBonusCount = dailyBonusMovieService.findDailyBonusMovieCount()
                _currentVisibleFabType.value =
                    if (remainingDailyBonusCount > 0) {
                        CurrentVisibleFabType.DailyBonus
                    }
                    else {
                        // 2. オファーウォールFABを表示すべきなら、オファーウォールを表示する
                        if (loginBonusRewardService.shouldShowOfferWallFab) {
                            CurrentVisibleFabType.GetSpMedal
                        } else CurrentVisibleFabType.None
                    }
            }
        }
    }

    /**
     * The screen should call this after showing the dialog; the flag it sets is what stops
     * onResume from queuing the dialog again.
     */
    fun onLoginBonusDialogShown() {
        loginBonusRewardService.loginBonusDialogIsDisplayed = true
    }

    fun removeOriginalBadge() {
        homeFeatureTabBadgeService.originalFeatureUpdatedBadgeVisible = false
    }

    fun removeNewArrivalBadge() {
        homeFeatureTabBadgeService.newArrivalFeatureUpdatedBadgeVisible = false
    }

    /**
     * One-off commands for the screen, each delivered once through the event flow.
     */
    sealed interface Event {
        object ShowRequestSignUpDialog : Event
        class OpenUrl(val url: String) : Event
        class ShowHomeMessage(val uiModel: HomeMessageUiModel) : Event
        class ShowLoginBonusDialog(val remainingCount: Int) : Event
    }
}
