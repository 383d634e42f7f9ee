/*
 * Drives the splash screen: once the caller reports that storage permission is granted and no
 * notification permission is pending, it clears cached files and runs app initialization to learn
 * the user status. It then logs install or reinstall events, holds the splash for a minimum time
 * and emits the status through finishSplash. Missing permissions, an unauthorized user or any
 * other failure each go to their own LiveData instead. checkPermission and retry both lead to
 * initialize, which keeps at most one initialization job running.
 */
package com.lorvibex.presentation.splash

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.service.AppInitializationService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.UserService
import com.lorvibex.helper.CacheCleaner
import com.lorvibex.helper.DeleteBookListFileHelper
import com.lorvibex.helper.RecoveryJobHelper
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.store.deletePreRenderer
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import java.util.concurrent.CancellationException
import timber.log.Timber
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Lower bound in milliseconds on how long the splash stays visible, measured from the start of the
 * initialization coroutine.
 */
private const val MIN_SPLASH_MILLIS = 2000L

class SplashViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak") @ApplicationContext private val context: Context,
    private val appInitializationService: AppInitializationService,
    private val userService: UserService,
    private val recoveryJobHelper: RecoveryJobHelper,
    private val gtmEventTracker: GtmEventTracker,
    private val deleteBookListFileHelper: DeleteBookListFileHelper,
    private val cacheCleaner: CacheCleaner,
    private val crashlyticsService: CrashlyticsService
) : ViewModel() {

    data class Result(val userStatus: UserService.UserStatus)

    /**
     * Handle to the running initialization coroutine: initialize reads it to avoid starting a
     * second one, and cancelInitializing cancels it.
     */
    private var initializeJob: Job? = null

    private val _finishSplash = SingleLiveEvent<Result>()
    val finishSplash: LiveData<Result> get() = _finishSplash

    private val _storagePermissionNotGranted = SingleLiveEvent<Unit>()
    val storagePermissionNotGranted: LiveData<Unit> get() = _storagePermissionNotGranted

    private val _notificationPermissionNotGranted = SingleLiveEvent<Unit>()
    val notificationPermissionNotGranted: LiveData<Unit> get() = _notificationPermissionNotGranted

    private val _factoryReset = SingleLiveEvent<Unit>()
    val factoryReset: LiveData<Unit> get() = _factoryReset

    private val _connectionError = SingleLiveEvent<Unit>()
    val connectionError: LiveData<Unit> get() = _connectionError

    /**
     * Read from userService on every access, not cached here.
     */
    val userId: String get() = userService.userId

    private fun cancelInitializing() {
        // Cancelling makes the job's suspended await or delay throw CancellationException, which
        // initialize swallows, so that run emits no event.
        initializeJob?.cancel()
    }

    /**
     * Only NEW_USER and REINSTALL_USER get past the when: each sends its first-open event and then
     * starts the recovery job, while VALID_USER and RESET_USER return without either.
     */
    private fun handleUserStatus(userStatus: UserService.UserStatus) {
        when (userStatus) {
            UserService.UserStatus.VALID_USER -> return
            UserService.UserStatus.NEW_USER -> {
                gtmEventTracker.send(Event.FirstOpen.Install)
            }
            UserService.UserStatus.REINSTALL_USER -> {
                gtmEventTracker.send(Event.FirstOpen.Reinstall)
            }
            UserService.UserStatus.RESET_USER -> return
        }
        recoveryJobHelper.execute(false)
    }

    private fun initialize(resetUser: Boolean) {
        // A job that is still running is left alone, so repeated checkPermission calls do not
        // restart it; a finished or cancelled job does not block a new one.
        if (initializeJob?.isActive == true) return
        initializeJob = viewModelScope.launch {
            try {
                val startAt = System.currentTimeMillis()

                // These cleanup steps run in order before initialization starts, and an exception
                // from any of them lands in the catch blocks below.
                deleteBookListFileHelper.delete()
                cacheCleaner.execute()
                deletePreRenderer(context)
                // coroutineScope waits for the async child, and a failure in
                // appInitializationService.initialize is rethrown here so it reaches the catch
                // blocks.
                val result = coroutineScope {
                    val userStatus = async {
                        appInitializationService.initialize(
                            resetUser = resetUser,
                            versionCode = 273,
                            versionName = "5.7.3"
                        )
                    }

                    Result(userStatus = userStatus.await())
                }

                // Runs before the minimum-time wait, so the events are sent even if the job is
                // cancelled during the delay.
                handleUserStatus(userStatus = result.userStatus)

                // Keep the splash screen visible for at least MIN_SPLASH_MILLIS
                val elapsed = System.currentTimeMillis() - startAt
                // Example: if the work took 700 ms, delayTime is 1300 and the splash waits 1300 ms
                // more; if it took 2500 ms, delayTime is -500 and there is no wait.
                val delayTime = MIN_SPLASH_MILLIS - elapsed
                if (delayTime > 0L) {
                    delay(delayTime)
                }

                _finishSplash.value = result
            } catch (e: CancellationException) {
                // under the CancellationException, there is no need to continue initializing or perform any further operations
            } catch (e: UnauthorizedUserException) {
                // Unauthorized user -> request a factory reset
                _factoryReset.value = Unit
            } catch (t: Throwable) {
                // Any other failure is logged through Timber and Crashlytics and shown as a
                // connection error, whatever its cause.
                Timber.e(t)
                crashlyticsService.logException(t)
                _connectionError.value = Unit
            }
        }
    }

    fun checkPermission(
        storagePermissionGranted: Boolean,
        notificationPermissionRequired: Boolean,
        resetUser: Boolean,
    ) {
        // Initialization starts only when both conditions hold; otherwise any running job is
        // cancelled so the splash cannot finish while a permission is missing.
        if (storagePermissionGranted && !notificationPermissionRequired) {
            initialize(resetUser = resetUser)
        } else {
            cancelInitializing()

            // Storage is checked first, so when both permissions are missing only the storage
            // event is posted.
            when {
                // One of the permissions is not granted.
                !storagePermissionGranted -> {
                    _storagePermissionNotGranted.postValue(Unit)
                }
                notificationPermissionRequired -> {
                    _notificationPermissionNotGranted.postValue(Unit)
                }
                else -> Unit
            }
        }
    }

    fun retry(
        storagePermissionGranted: Boolean,
        notificationPermissionRequired: Boolean,
        resetUser: Boolean
    ) {
        // Unlike checkPermission, this cancels any running job first, so a retry always starts a
        // fresh initialization when the permissions allow.
        cancelInitializing()
        if (storagePermissionGranted && !notificationPermissionRequired) {
            initialize(resetUser = resetUser)
        } else {
            when {
                // One of the permissions is not granted.
                !storagePermissionGranted -> {
                    _storagePermissionNotGranted.postValue(Unit)
                }
                notificationPermissionRequired -> {
                    _notificationPermissionNotGranted.postValue(Unit)
                }
                else -> Unit
            }
        }
    }
}
