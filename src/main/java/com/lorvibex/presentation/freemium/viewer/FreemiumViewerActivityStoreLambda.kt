/*
 * Hands the activity's ViewModelStore out as a no-argument function, read from the activity on
 * every call.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FreemiumViewerActivityStoreLambda(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
