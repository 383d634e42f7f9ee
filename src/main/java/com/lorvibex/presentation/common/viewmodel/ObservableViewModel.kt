/*
 * ViewModel that implements data binding's Observable through a PropertyChangeRegistry. The
 * registry is created only when the first callback is added. Until then, removing callbacks and
 * sending notifications do nothing.
 */
package com.lorvibex.presentation.common.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

abstract class ObservableViewModel : ViewModel(), Observable {

    private var callbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        // Only the creation of the registry is synchronized. The add and remove calls run outside
        // the lock.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks?.remove(callback)
    }

    fun notifyChange() {
        // Field id 0 tells observers that every property may have changed.
        callbacks?.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks?.notifyCallbacks(this, fieldId, null)
    }
}
