/*
 * Wraps FreemiumViewerViewModel.onReadLaterButtonClicked as a function object taking one String
 * and bound to a receiver.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReadLaterButtonClickedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    FreemiumViewerViewModel::class.java,
    "onReadLaterButtonClicked",
    "onReadLaterButtonClicked(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    override fun invoke(p1: String) {
        (receiver as FreemiumViewerViewModel).onReadLaterButtonClicked(p1)
    }
}
