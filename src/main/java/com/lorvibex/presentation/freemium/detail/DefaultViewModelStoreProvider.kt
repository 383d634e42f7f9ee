/*
 * Returns the activity's ViewModelStore on each call, looked up at call time rather than captured.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class DefaultViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
