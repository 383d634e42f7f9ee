/*
 * Binds FreemiumViewerActivity.handleDialogEvent to a receiver as a two-argument function object
 * taking a dialog message and a dialog event.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.presentation.common.compose.DialogEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleDialogEventReference(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    FreemiumViewerActivity::class.java,
    "handleDialogEvent",
    "handleDialogEvent(Lcom/lorvibex/presentation/freemium/viewer/FreemiumViewerScreenDialogMessage;Lcom/lorvibex/presentation/common/compose/DialogEvent;)V",
    0
), Function2<FreemiumViewerScreenDialogMessage, DialogEvent, Any?> {
    /**
     * Arguments are passed in order, message then event, matching the descriptor given to
     * FunctionReferenceImpl.
     */
    override fun invoke(
        p1: FreemiumViewerScreenDialogMessage,
        p2: DialogEvent,
    ) {
        (receiver as FreemiumViewerActivity).handleDialogEvent(p1, p2)
    }
}
