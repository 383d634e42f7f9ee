package com.lorvibex.helper

import androidx.lifecycle.LiveData
import com.lorvibex.library.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shares one change signal across the app; as a singleton, every injector observes the same event.
 */
@Singleton
class LoginBonusStatusChangedHelper @Inject constructor() {
    private val _changed = SingleLiveEvent<Unit>()
    val changed: LiveData<Unit> = _changed

    /**
     * Sets the LiveData value, so the call must be made on the main thread.
     */
    fun statusIsChanged() {
        _changed.value = Unit
    }
}
