/*
 * Returns the activity's default ViewModelProvider.Factory on each call, looked up at call time
 * rather than stored.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelProviderFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
