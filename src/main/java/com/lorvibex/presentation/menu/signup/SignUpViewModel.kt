/*
 * Asks UserService whether the account for a login type is registered. It reports the answer once
 * through a single-event LiveData. The subscription is kept in a field so onCleared can dispose
 * it.
 */
package com.lorvibex.presentation.menu.signup

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.menu.LoginStatus
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class SignUpViewModel @Inject constructor(
    private val userService: UserService
) : ViewModel() {

    val isGuestUser = userService.isGuestUser

    private val _loginStatus = SingleLiveEvent<LoginStatus>()
    val loginStatus: LiveData<LoginStatus> = _loginStatus

    /**
     * cause is the throwable handed in by the caller. It is passed on unchanged in the
     * Unregistered and Error results.
     */
    fun checkLoginState(type: LoginType, cause: Throwable) {
        // Each call overwrites disposable, so onCleared disposes only the most recent
        // subscription.
        disposable =
            userService.checkLoginStatus(type).subscribeBy(
                onSuccess = { isRegisteredUser ->
                    _loginStatus.postValue(
                        if (isRegisteredUser) {
                            LoginStatus.Registered(type)
                        } else {
                            LoginStatus.Unregistered(cause)
                        }
                    )
                },
                onError = { error ->
                    _loginStatus.postValue(LoginStatus.Error(type, cause))
                }
            )
    }

    private var disposable: Disposable? = null

    public override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
