/*
 * Wraps FreemiumViewerViewModel.dismissComebackMissionDialog as a no-argument function object
 * bound to a receiver.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * @see [FreemiumViewerViewModel.dismissComebackMissionDialog]
 */
internal class DismissComebackMissionDialogReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    FreemiumViewerViewModel::class.java,
    "dismissComebackMissionDialog",
    "dismissComebackMissionDialog()V",
    0
), Function0<Any?> {
    /**
     * Returns Unit, which satisfies Function0's Any? result.
     */
    override fun invoke() {
        (receiver as FreemiumViewerViewModel).dismissComebackMissionDialog()
    }
}
