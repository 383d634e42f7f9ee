/*
 * Extends MutableLiveData so that each value set is delivered at most once. setValue raises a
 * pending flag, and the wrapped observer clears it atomically before forwarding the value. Because
 * of this, a re-subscribing observer does not get the old value again. With several observers,
 * only the first to pass the check receives it.
 */
package com.lorvibex.library

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(
            owner,
            {
                // Forward only a value set since the last delivery
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(it)
                }
            },
        )
    }

    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Sends null as a data-less event; observers receive it like any other value.
        setValue(null)
    }
}
