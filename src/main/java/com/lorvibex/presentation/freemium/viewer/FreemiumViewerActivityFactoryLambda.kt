/*
 * Hands the activity's default ViewModelProvider.Factory out as a no-argument function, reading it
 * from the activity on each call.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FreemiumViewerActivityFactoryLambda(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
