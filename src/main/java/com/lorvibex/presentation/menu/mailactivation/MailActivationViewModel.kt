/*
 * Collects an activation code and password through two-way bound fields and, once the validator
 * reports success, sends them with the stored activation key to the activation service. A progress
 * dialog is shown while the request runs and is dismissed when it ends. Completion and failure are
 * posted as one-shot events, and validation errors as ordinary LiveData. Pending requests are
 * cleared on pause and when the view model is cleared. The activation key is read only at
 * validation success, so it must be set before then.
 */
package com.lorvibex.presentation.menu.mailactivation

import javax.inject.Inject
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.RegistrationAccountActivationService
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class MailActivationViewModel @Inject constructor(
    private val service: RegistrationAccountActivationService,
    private val progress: ProgressDialogHelper,
    private val schedulerProvider: SchedulerProvider
) : ViewModel(),
    LifecycleEventObserver,
    Validator.ValidationListener {
    val editCode = ObservableField<String>()
    val editPassword = ObservableField<String>()

    /**
     * Defaults to empty and is passed to the service unchanged, so the caller must assign it
     * before validation succeeds.
     */
    var activationKey: String = ""

    private val _successfulActivation = SingleLiveEvent<Unit>()
    val successfulActivation: LiveData<Unit> = _successfulActivation
    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * Unlike the one-shot events above, this keeps the last error list, so a new observer receives
     * it again.
     */
    private val _validationFailed = MutableLiveData<List<ValidationError>>()
    val validationFailed: LiveData<List<ValidationError>> = _validationFailed

    private val compositeDisposable = CompositeDisposable()

    private fun postActivation(
        activationKey: String,
        code: String,
        password: String
    ) {
        // The progress dialog is shown while the activation request is running
        val disposable = Completable.using(
            { progress.show() },
            { service.accountActivation(activationKey, code, password) },
            { progress.dismiss() }
        )
            .subscribeOn(schedulerProvider.ui)
            .unsubscribeOn(schedulerProvider.ui)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    _error.postValue(it)
                },
                onComplete = {
                    _successfulActivation.postValue(Unit)
                }
            )

        // Tracking the request lets clear() dispose it, which also runs the dismiss step of
        // using().
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // clear() rather than dispose() keeps the composite reusable, so a new request can start
        // after resume.
        if (event == Lifecycle.Event.ON_PAUSE) compositeDisposable.clear()
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        _validationFailed.postValue(errors)
    }

    override fun onValidationSucceeded() {
        // A null field is sent as an empty string instead of skipping the request.
        postActivation(activationKey, editCode.get() ?: "", editPassword.get() ?: "")
    }
}
