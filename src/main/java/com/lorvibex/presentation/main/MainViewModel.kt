/*
 * Backs the app's main screen by turning several domain services into LiveData and Flow streams
 * for badges, the login-bonus dialog and ad loading. Badge and reward work runs in viewModelScope
 * coroutines, while the announcement count uses an RxJava subscription. Observers read the public
 * LiveData getters, which wrap private mutable holders. The bookshelf badge is collected from
 * creation, and it is checked again on each resume once the ViewModel is registered as a lifecycle
 * observer.
 */
package com.lorvibex.presentation.main

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.exception.BadRequestException
import com.lorvibex.domain.exception.LoginBonusLimitExceededException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirebaseRepository
import com.lorvibex.domain.service.AnnouncementService
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.service.DailyBonusMovieService
import com.lorvibex.domain.service.FreemiumBookshelfBadgeService
import com.lorvibex.domain.service.LoginBonusMovieService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.StoreTabBadgeService
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.utils.analytics.GtmEventTracker
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val loginBonusRewardService: LoginBonusRewardService,
    private val bookshelfBadgeService: FreemiumBookshelfBadgeService,
    private val announcementService: AnnouncementService,
    private val schedulerProvider: SchedulerProvider,
    private val appPrefsRepository: AppPrefsRepository,
    private val firebaseRepository: FirebaseRepository,
    private val dailyBonusMovieService: DailyBonusMovieService,
    private val loginBonusMovieService: LoginBonusMovieService,
    private val comebackMissionService: ComebackMissionService,
    private val storeTabBadgeService: StoreTabBadgeService,
    private val gtmEventTracker: GtmEventTracker,
) : ViewModel(), LifecycleEventObserver {
    /**
     * A CONFLATED channel keeps only the newest pending signal, so three requestToLoadAd calls
     * made before anyone collects produce one emission; receiveAsFlow hands each value to a single
     * collector.
     */
    private val _requestToLoadAdEvent = Channel<Unit>(Channel.CONFLATED)
    val requestToLoadAdEvent: Flow<Unit> = _requestToLoadAdEvent.receiveAsFlow()

    /**
     * Holds the remainingCount taken from a successful login-bonus request.
     */
    private val _loginBonusRewardSuccess = SingleLiveEvent<Int>()
    private val _loginBonusRewardError = SingleLiveEvent<LoginBonusRewardError>()
    private val _loginBonusRewardIsLoading = MutableLiveData<Boolean>()
    private val _watchLoginBonusReward = SingleLiveEvent<Unit>()
    private val _badgeCountOfMyPageTab = MutableLiveData<Int>()
    private val _visibleBookshelfTabBadge = MutableLiveData<Boolean>()
    private val _visibleStoreTabBadge = MutableLiveData<Boolean>()

    val badgeCountOfMyPageTab: LiveData<Int>
        get() = _badgeCountOfMyPageTab

    val loginBonusRewardError: LiveData<LoginBonusRewardError>
        get() = _loginBonusRewardError

    val loginBonusRewardIsLoading: LiveData<Boolean>
        get() = _loginBonusRewardIsLoading

    val loginBonusRewardSuccess: LiveData<Int>
        get() = _loginBonusRewardSuccess

    val visibleBookshelfTabBadge: LiveData<Boolean>
        get() = _visibleBookshelfTabBadge

    val visibleStoreTabBadge: LiveData<Boolean>
        get() = _visibleStoreTabBadge

    val watchLoginBonusReward: LiveData<Unit>
        get() = _watchLoginBonusReward

    /**
     * Setting a new Disposable on a SerialDisposable disposes the previous one, so repeated
     * announcement fetches leave only the newest subscription alive.
     */
    private val announcementDisposable = SerialDisposable(Disposable.empty())
    /**
     * Shared by fetchNewVolumesForBadge and openStoreTab so that either one can cancel a badge
     * check that is still running.
     */
    private var fetchBadgeJob: Job? = null

    init {
        @Suppress("LeakingThis")
        viewModelScope.launch {
            // The catch emits false, so an upstream error hides the badge and the collection still
            // ends normally. collectLatest drops work for a stale value when a newer one arrives.
            bookshelfBadgeService.showBookshelfBadge()
                .catch { emit(false) }
                .collectLatest { _visibleBookshelfTabBadge.postValue(it) }
        }
        // Runs each time the ViewModel is created, and the time check inside limits how often the
        // network call is made.
        registerFcmToken()
    }

    private fun registerFcmToken() {
        // Timestamps are in epoch milliseconds. For example, a registration 10 days ago gives
        // 864000000, which is below the threshold, so the method returns early.
        val lastRegisteredMillSec = appPrefsRepository.lastFcmTokenRegisteredTime
        val currentMillSec = System.currentTimeMillis()
        // Register the FCM token at most once every 30 days
        if (currentMillSec - lastRegisteredMillSec < 2592000000L) return
        // Fetching the token is asynchronous. A failed task is dropped silently, and a successful
        // result is registered inside viewModelScope, so the work is cancelled if the ViewModel is
        // cleared first.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            viewModelScope.launch { firebaseRepository.registerFcmToken(task.result) }
        }
    }

    fun fetchNewVolumesForBadge() {
        // Cancelling the previous job stops an older, slower check from overwriting the result of
        // a newer one.
        fetchBadgeJob?.cancel()

        fetchBadgeJob = viewModelScope.launch {
            storeTabBadgeService.shouldShowBadge()
                .onSuccess { _visibleStoreTabBadge.postValue(it) }
                .onFailure { Timber.e(it) }
        }
    }

    fun fetchUnreadAnnouncementCount() {
        announcementDisposable.set(
            announcementService.getAnnouncement()
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .subscribe({
                    // The announcement's newsCount becomes the badge number on the My Page tab.
                    setBadgeCountOfMyPageTab(it.newsCount)
                }, {
                    Timber.e("throwable: $it")
                }),
        )
    }

    suspend fun findUsableDailyBonusMovieCount(): Int? =
        dailyBonusMovieService.findDailyBonusMovieCount()

    suspend fun findUsableLoginBonusMovieCount(): Int? =
        loginBonusMovieService.findLoginBonusMovieCount()

    suspend fun isComebackMissionActive(): Boolean = comebackMissionService.isComebackMissionActive()

    fun isNewUser(): Boolean = appPrefsRepository.isNewUser

    override fun onCleared() {
        // Replacing the subscription with an empty Disposable disposes the active announcement
        // request. Closing the channel is wrapped in runCatching so that clearing cannot throw.
        announcementDisposable.set(Disposable.empty())
        runCatching { _requestToLoadAdEvent.close() }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME is handled, and every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModelScope.launch {
                runCatching { bookshelfBadgeService.showBookshelfBadgeIfRecoveredTicketComics() }
                    .onFailure { Timber.e(it) }
            }
        }
    }

    fun openBookshelfTab() {
        viewModelScope.launch { bookshelfBadgeService.completeToOpenBookshelfTab() }
    }

    fun openStoreTab() {
        // Cancelling the pending check stops a late result from showing the badge again after the
        // tab has been opened.
        fetchBadgeJob?.cancel()
        fetchBadgeJob = null
        // Uses setValue rather than postValue, so the badge is hidden at once; this requires a
        // main-thread caller.
        _visibleStoreTabBadge.value = false
        viewModelScope.launch {
            storeTabBadgeService.onStoreTabOpened()
        }
    }

    fun requestLoginBonusReward(uuid: String) {
        viewModelScope.launch {
            // Loading is set before the request, and both the success and failure branches reset
            // it.
            _loginBonusRewardIsLoading.postValue(true)
            loginBonusRewardService.requestLoginBonus(uuid)
                .onSuccess { amount ->
                    _loginBonusRewardIsLoading.postValue(false)
                    _loginBonusRewardSuccess.postValue(amount.remainingCount)
                }.onFailure {
                    _loginBonusRewardIsLoading.postValue(false)
                    // Known exceptions map to fixed error types. Any other failure becomes
                    // Retryable and carries the same uuid, so a retry can repeat the identical
                    // request.
                    val error =
                        when (it) {
                            is LoginBonusLimitExceededException -> LoginBonusRewardError.AlreadyReceived

                            is BadRequestException -> LoginBonusRewardError.NonRetryable

                            is UnauthorizedUserException -> LoginBonusRewardError.UnauthorizedUser

                            else -> LoginBonusRewardError.Retryable(uuid)
                        }
                    _loginBonusRewardError.postValue(error)
                }
        }
    }

    fun requestToLoadAd() {
        // trySend never suspends on a conflated channel. After onCleared has closed the channel,
        // it returns a failed result instead of throwing.
        _requestToLoadAdEvent.trySend(Unit)
    }

    fun setBadgeCountOfMyPageTab(newsCount: Int) {
        // postValue allows calls from any thread, and the LiveData update is delivered on the main
        // thread.
        _badgeCountOfMyPageTab.postValue(newsCount)
    }

    fun tapLoginBonusDialogWatchButton() {
        _watchLoginBonusReward.postValue(Unit)
    }
}
