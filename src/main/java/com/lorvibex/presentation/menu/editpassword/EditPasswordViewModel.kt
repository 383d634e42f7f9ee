/*
 * Drives a password-change form whose three ObservableFields hold the typed passwords, acting as
 * the Saripaar validation listener so validation results arrive through onValidationSucceeded or
 * onValidationFailed. A passing validation sends the current and new password to
 * EditPasswordService inside Completable.using, which shows a progress dialog before the call and
 * dismisses it after. Outcomes leave as success, validation-error and error events exposed as
 * read-only LiveData. The request's subscription sits in one CompositeDisposable that is cleared
 * when an observed lifecycle pauses and when the ViewModel is cleared.
 */
package com.lorvibex.presentation.menu.editpassword

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.EditPasswordService
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.common.utils.ProgressDialogHelper
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class EditPasswordViewModel @Inject constructor(
    private val service: EditPasswordService,
    private val progressDialogHelper: ProgressDialogHelper,
    private val schedulerProvider: SchedulerProvider,
) : ViewModel(), Validator.ValidationListener, LifecycleEventObserver {
    /**
     * Holds the in-flight password request; clearing it disposes the request, which also runs the
     * using disposer, so the progress dialog is dismissed and no success or error event is posted.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Can hold null before anything is typed; the service call falls back to an empty string in
     * that case.
     */
    val currentPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    /**
     * Never sent to the service; it is only reset to an empty string after a successful update.
     */
    val confirmationPassword = ObservableField<String>()

    /**
     * Mutable backing stream; only this class posts to it, while observers see the read-only
     * successfulUpdatePassword.
     */
    private val _successfulUpdatePassword = SingleLiveEvent<Unit>()

    val successfulUpdatePassword: LiveData<Unit>
        get() = _successfulUpdatePassword

    private val _validationFailed = SingleLiveEvent<List<ValidationError>>()

    val validationFailed: LiveData<List<ValidationError>>
        get() = _validationFailed

    private val _error = SingleLiveEvent<Throwable>()

    val error: LiveData<Throwable>
        get() = _error

    /**
     * Declared public although ViewModel's version is protected, so other classes can call it
     * directly; it cancels any pending request.
     */
    public override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Only ON_PAUSE acts, so leaving the screen cancels a running request; clear() rather than
     * dispose() keeps the container usable for the next request.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                compositeDisposable.clear()
            }
            else -> {}
        }
    }

    /**
     * Flow is show dialog, call the service, then dismiss the dialog on completion, error or
     * disposal; success posts an event and blanks all three fields.
     */
    override fun onValidationSucceeded() {
        val disposable = Completable
            .using(
                {
                    // Runs on subscription, on the main thread because of subscribeOn below; the
                    // Unit it returns is the resource handed to the other two lambdas.
                    progressDialogHelper.show()
                },
                { resource: Unit ->
                    service.editPassword(
                        currentPassword = currentPassword.get() ?: "",
                        newPassword = newPassword.get() ?: "",
                    )
                },
                { resource: Unit? ->
                    progressDialogHelper.dismiss()
                }
            )
            // The service answers in RxJava 2, so RxJava 2's main-thread scheduler stands in for schedulerProvider.ui.
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    _error.postValue(it)
                },
                onComplete = {
                    _successfulUpdatePassword.postValue(Unit)
                    currentPassword.set("")
                    newPassword.set("")
                    confirmationPassword.set("")
                }
            )
        // Adding several requests is possible if validation succeeds twice; each stays until the
        // next clear.
        compositeDisposable.add(disposable)
    }

    /**
     * postValue lets the validator report from any thread; the list is passed through unchanged.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        _validationFailed.postValue(errors)
    }
}
