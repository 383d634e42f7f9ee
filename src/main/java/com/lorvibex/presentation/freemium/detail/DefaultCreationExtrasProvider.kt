/*
 * Supplies CreationExtras for view model creation. It returns the producer's result when a
 * producer is given, and otherwise falls back to the activity's default creation extras.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
