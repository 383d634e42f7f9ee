/*
 * Runs Apple, Twitter or email login through UserService and exposes the outcome as LiveData. Each
 * login method returns early while the stored subscription is alive, posts loading true and
 * subscribes; the error callback goes to failureLogin, the completion callback posts the matching
 * LoginType via successLogin.
 */
package com.lorvibex.presentation.menu.login

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.library.SingleLiveEvent
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val userService: UserService,
    private val crashlyticsService: CrashlyticsService
) : ViewModel() {

    private val _successLogin = SingleLiveEvent<LoginType>()
    val successLogin: LiveData<LoginType> = _successLogin

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds only the latest login subscription; isProcessing reads it to block overlapping logins,
     * and onCleared disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Logs the error locally and to crash reporting, then clears loading before posting the error
     * so observers stop showing progress.
     */
    private fun failureLogin(e: Throwable) {
        Timber.e(e)
        crashlyticsService.logException(e)
        _loading.postValue(false)
        _error.postValue(e)
    }

    // A login is in progress while the current subscription is still alive
    private fun isProcessing(): Boolean =
        disposable != null && disposable?.isDisposed == false

    private fun successLogin(type: LoginType) {
        _loading.postValue(false)
        _successLogin.postValue(type)
    }

    fun loginByApple(code: String) {
        if (isProcessing()) return

        // postValue is used because the subscription callbacks may run off the main thread;
        // loading is set back to false in failureLogin or successLogin.
        _loading.postValue(true)
        Timber.e("*** ログイン開始(Apple)")
        disposable = userService.loginByApple(code).subscribeBy(
            { failureLogin(it) },
            { successLogin(LoginType.APPLE) }
        )
    }

    fun loginByTwitter(twitterId: String, token: String, secret: String) {
        if (isProcessing()) return

        _loading.postValue(true)
        Timber.e("*** ログイン開始(Twitter)")
        disposable = userService.loginByTwitter(twitterId, token, secret).subscribeBy(
            { failureLogin(it) },
            { successLogin(LoginType.TWITTER) }
        )
    }

    fun loginByEmail(email: String, password: String) {
        if (isProcessing()) return

        _loading.postValue(true)
        Timber.e("*** ログイン開始(メールアドレス)")
        disposable = userService.loginByEmail(email, password).subscribeBy(
            { failureLogin(it) },
            { successLogin(LoginType.EMAIL) }
        )
    }

    /**
     * Disposing stops a pending login so its callbacks no longer post to this ViewModel's events.
     */
    public override fun onCleared() {
        disposable?.dispose()
    }
}
