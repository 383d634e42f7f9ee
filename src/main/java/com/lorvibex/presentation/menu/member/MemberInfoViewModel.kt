/*
 * Asks the user service whether the given login type is registered and publishes the answer as a
 * one-shot LoginStatus event. The caller's throwable is carried into the Error and Unregistered
 * statuses, and the service's own error is dropped. The subscription is stored so it can be
 * disposed when the view model is cleared.
 */
package com.lorvibex.presentation.menu.member

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.menu.LoginStatus
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class MemberInfoViewModel @Inject constructor(
    private val userService: UserService
) : ViewModel() {
    private var disposable: Disposable? = null

    private val _loginStatus = SingleLiveEvent<LoginStatus>()
    val loginStatus: LiveData<LoginStatus> = _loginStatus

    fun checkLoginState(type: LoginType, cause: Throwable) {
        // No scheduler is set here, so results are published with postValue, which may be called
        // from any thread.
        disposable = userService.checkLoginStatus(type)
            .subscribeBy(
                onError = {
                    _loginStatus.postValue(LoginStatus.Error(type, cause))
                },
                onSuccess = { isSuccess ->
                    if (isSuccess) {
                        _loginStatus.postValue(LoginStatus.Registered(type))
                    } else {
                        _loginStatus.postValue(LoginStatus.Unregistered(cause))
                    }
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
