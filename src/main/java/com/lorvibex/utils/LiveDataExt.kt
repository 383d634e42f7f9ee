/*
 * Observes a LiveData for the owner's lifecycle but passes only non-null values on to the
 * callback.
 */
package com.lorvibex.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(
        owner,
        object : Observer<T> {
            override fun onChanged(value: T) {
                // Null emissions are dropped silently, so the callback never receives them.
                if (value != null) {
                    observer.invoke(value)
                }
            }
        }
    )
}
