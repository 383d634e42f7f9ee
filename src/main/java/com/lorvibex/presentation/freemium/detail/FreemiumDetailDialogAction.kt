/*
 * Wraps one of four dialog callbacks as a no-argument function. The integer kind picks the target,
 * and the untyped handler and payload are cast to the types that target takes before being passed
 * on.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.databinding.FragmentAddToBookshelfBinding
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage
import com.lorvibex.presentation.freemium.detail.bulkpurchase.dismissCoinNotEnoughDialog
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage
import com.lorvibex.presentation.freemium.viewer.confirmNewUserMissionV1Achievement
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfFragment
import kotlin.jvm.internal.H_2

/**
 * Kinds 0, 1 and 2 each pair with a dialog message type. Every other value, including negatives,
 * falls through to the bookshelf scroll branch.
 */
class FreemiumDetailDialogAction(
    val kind: Int,
    val handler: Any?,
    val payload: Any?,
) : () -> Unit {
    override fun invoke() {
        // A payload of the wrong type for its kind throws ClassCastException only when invoke
        // runs, not when the action is constructed.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> dispatchMessageDismissAt3(
                (handler as Function2<FreemiumComicDetailScreenDialogMessage, Int, Unit>),
                payload as FreemiumComicDetailScreenDialogMessage,
            )
            1 -> dismissCoinNotEnoughDialog(
                (handler as Function2<BulkPurchaseScreenDialogMessage, Int, Unit>),
                payload as BulkPurchaseScreenDialogMessage,
            )
            2 -> confirmNewUserMissionV1Achievement(
                (handler as Function2<FreemiumViewerScreenDialogMessage, Int, Unit>),
                payload as FreemiumViewerScreenDialogMessage.NewUserMissionV1Achievement,
            )
            else -> AddToBookshelfFragment.scrollToTopUnlessSkipped(
                handler as H_2,
                payload as FragmentAddToBookshelfBinding,
            )
        }
    }
}
