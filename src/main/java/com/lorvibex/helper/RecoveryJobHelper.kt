/*
 * Runs the free-medal recovery check, started either by a lifecycle resume or by a direct call to
 * execute, as one Rx chain on the io scheduler. A guard lets only one run be active at a time. The
 * chain reads the stored last recovery time, re-arms the recovery alarm and optionally posts the
 * notification. Only while the app is in the foreground does it compare now against the calculated
 * next recovery time to grant a medal, update preferences and show the recovery view.
 * appIsForeground is written by lifecycle callbacks and read inside the chain, and any error
 * re-arms the alarm before being logged.
 */
package com.lorvibex.helper

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvibex.domain.libs.FreeMedalRecoveryTimeCalculator
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumBookshelfBadgeService
import com.lorvibex.domain.service.RecoveryNotificationService
import com.lorvibex.utils.MedalManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.rx3.rxCompletable
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecoveryJobHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val appPrefsRepository: AppPrefsRepository,
    private val recoveryNotificationService: RecoveryNotificationService,
    private val recoveryViewHelper: RecoveryViewHelper,
    val bookshelfBadgeService: FreemiumBookshelfBadgeService,
    private val crashlyticsService: CrashlyticsService
) : LifecycleEventObserver {

    /**
     * Written from lifecycle callbacks and read on the io thread by the foreground filter, so
     * writes must be visible across threads.
     */
    @Volatile
    private var appIsForeground = false
    /**
     * True while a recovery chain is subscribed; set in execute and cleared when that chain
     * completes or errors.
     */
    private val processing = AtomicBoolean(false)

    fun execute(shouldShowNotification: Boolean) {
        Timber.e("execute: shouldShowNotification = $shouldShowNotification")
        // A call made while a run is in progress is dropped, not queued, so its
        // shouldShowNotification value has no effect.
        if (!processing.compareAndSet(false, true)) {
            log("フリーメダル回復処理実行中...")
            return
        }
        processRecoveringFreeMedal(shouldShowNotification)
            .subscribeOn(Schedulers.io())
            .doOnEvent {
                // Fires on both completion and error, so the guard is released either way and the
                // next execute can run.
                processing.getAndSet(false)
            }
            .subscribeBy(
                onError = {
                    crashlyticsService.logException(it)
                }
            )
    }

    private fun canRecoverFreeMedal(
        lastRecoveryTime: Date,
        currentTime: Date
    ): Boolean {
        // Strictly after: a current time equal to the next recovery time does not yet allow
        // recovery.
        return currentTime.after(calculateNextRecoveryTime(lastRecoveryTime))
    }

    private fun fixLastRecoveryTimeIfNeeded(
        lastRecoveryTime: Date,
        currentTime: Date
    ) {
        val lastRecoveryTimeMs = lastRecoveryTime.time
        val currentTimeMs = currentTime.time
        // Only a stored time at least 24 hours ahead counts as unexpected: with now at 10:00 and a
        // stored time of 11:00 the next day (25 h ahead), it is reset, but a stored time 23 h
        // ahead is kept.
        if (lastRecoveryTimeMs < currentTimeMs + TimeUnit.HOURS.toMillis(24)) {
            return
        }
        crashlyticsService.logException(
            RecoveryJobHelperException(
                "lastRecoveryTime is unexpected value. lastRecoveryTime = $lastRecoveryTime" +
                    "  currentTime = $currentTime"
            )
        )
        // Only the stored preference is rewritten; the caller goes on to check canRecoverFreeMedal
        // with the lastRecoveryTime it was given.
        updateLastRecoveryTime(currentTime)
    }

    private fun giveFreeMedal() {
        MedalManager.giveFreeMedal(applicationContext)
    }

    private fun log(message: String) {
        Timber.e(message)
        crashlyticsService.log(message)
    }

    private fun onPause() {
        appIsForeground = false
    }

    private fun onResume() {
        appIsForeground = true
        // appIsForeground is set before execute so that the foreground filter in the chain lets
        // recovery proceed.
        execute(shouldShowNotification = false)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> Unit
        }
    }

    private fun processRecoveringFreeMedal(
        showNotification: Boolean
    ): Completable {
        return Completable
            .defer {
                processRecoveringFreeMedalBody(showNotification)
            }
    }

    private fun processRecoveringFreeMedalBody(
        showNotification: Boolean
    ): Completable {
        Timber.e("processRecoveringFreeMedal 1")
        val lastRecoveryTime = appPrefsRepository.lastRecoveryTime
        log("processRecoveringFreeMedal: lastRecoveryTime = $lastRecoveryTime  date = ${Date()}")
        // Without a stored time nothing runs at all, not even alarm scheduling.
        if (lastRecoveryTime == null) {
            return Completable.complete()
        }

        return recoveryNotificationService
            .reserveNotification()
            .andThen(Completable.defer {
                if (showNotification) {
                    recoveryNotificationService.showNotification()
                } else {
                    Completable.complete()
                }
            })
            .toSingleDefault(Unit)
            // The medal is only recovered while the app is in the foreground
            .filter { appIsForeground }
            .flatMapCompletable {
                // Reached only in the foreground; in the background the filter yields an empty
                // Maybe, so the chain completes after the alarm and any notification with no medal
                // granted.
                processRecoveringFreeMedal(lastRecoveryTime)
            }
    }

    private fun processRecoveringFreeMedal(
        lastRecoveryTime: Date
    ): Completable {
        return Completable
            .defer {
                processRecoveringFreeMedalBodyForDate(lastRecoveryTime)
            }
            .onErrorResumeNext {
                recoverFromMedalError(it)
            }
    }

    private fun processRecoveringFreeMedalBodyForDate(
        lastRecoveryTime: Date
    ): Completable {
        // One timestamp serves both the validity check and the recovery decision, so both compare
        // against the same instant.
        val date = Date()
        fixLastRecoveryTimeIfNeeded(
            lastRecoveryTime = lastRecoveryTime,
            currentTime = date
        )
        return if (!canRecoverFreeMedal(
                lastRecoveryTime = lastRecoveryTime,
                currentTime = date
            )
        ) {
            log("フリーメダル回復する必要はなし : $date  ${Date()}")
            showViewIfNeeded()
            Completable.complete()
        } else {
            log("フリーメダル回復 : $date  ${Date()}")
            // The alarm is re-armed from the new current time before the grant, so the next alarm
            // follows this recovery.
            recoveryNotificationService.reserveNotification()
                .andThen(
                    Completable.fromCallable {
                        grantRecoveredMedal(
                            currentTime = date
                        )
                    }
                )
                .andThen(
                    rxCompletable {
                        // runCatching captures failures of the badge call, so they cannot fail the
                        // chain after the medal has already been granted.
                        runCatching {
                            bookshelfBadgeService.showBookshelfBadgeWhenRecoveredFreeMedals()
                        }
                    }
                )
        }
    }

    private fun grantRecoveredMedal(
        currentTime: Date
    ) {
        giveFreeMedal()
        // Storing the time right after the grant makes canRecoverFreeMedal false for later runs
        // until the next recovery time passes.
        updateLastRecoveryTime(currentTime)

        // The preference flags are written before showViewIfNeeded, so they are already stored
        // when the view helper runs.
        appPrefsRepository.shouldShowRecoveryView = true
        appPrefsRepository.loginBonusDialogIsDisplayed = false
        appPrefsRepository.shouldShowOfferWallFab = true
        showViewIfNeeded()
    }

    private fun recoverFromMedalError(
        it: Throwable
    ): Completable {
        log("フリーメダル回復時にエラー発生: 通知用のアラームを再登録")
        return recoveryNotificationService.reserveNotification()
            .andThen(Completable.error(it))
    }

    private fun showViewIfNeeded() {
        recoveryViewHelper.showViewIfNeeded()
    }

    private fun updateLastRecoveryTime(currentTime: Date) {
        Timber.e("updateLastRecoveryTime = $currentTime")
        appPrefsRepository.lastRecoveryTime = currentTime
    }

    class RecoveryJobHelperException(
        message: String
    ) : Exception(message)

    companion object {
        /**
         * Used both by the recovery check here and by alarm scheduling in
         * RecoveryNotificationHelper, so both follow the same schedule.
         */
        fun calculateNextRecoveryTime(time: Date): Date {
            return FreeMedalRecoveryTimeCalculator.calculate(time)
        }
    }
}
