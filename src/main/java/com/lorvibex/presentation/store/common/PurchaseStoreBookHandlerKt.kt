/*
 * Builds the two purchase-flow dialogs that the handler opens. The not-enough-coin alert can send
 * the user to coin purchase. The purchase confirmation ends in the helpable's doPurchase, using a
 * plain alert when the price is zero and a StoreBookPurchaseBottomSheet otherwise, with the
 * placement type and coin/point values passed through unchanged. JvmName fixes the JVM class name
 * for these top-level functions.
 */
@file:JvmName("PurchaseStoreBookHandlerKt")

package com.lorvibex.presentation.store.common

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.lorvibex.R
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.utils.analytics.Event

/**
 * Needs only a plain Activity, since it uses just the dialog builder and startActivity.
 */
internal fun openNotEnoughCoinDialog(
    activity: Activity,
    book: PurchaseStoreBookHelper.StoreBook,
    dialog: DialogMessage,
) {
    AlertDialog.Builder(activity).apply {
        setMessage(dialog.message)
        // Starts coin purchase and passes the book's title, content id and author in an analytics
        // StoreParam.
        setPositiveButton(
            activity.getString(R.string.not_enough_coin_positive_button)
        ) { _, _ ->
            activity.startActivity(
                CoinPurchaseActivity.createIntent(
                    activity = activity,
                    param = Event.Transaction.CoinPurchase.StoreParam(
                        book.titleName,
                        book.contentId,
                        book.authorName
                    )
                )
            )
        }
        // A null listener means this button only dismisses the dialog.
        setNegativeButton(activity.getString(R.string.not_enough_coin_negative_button), null)
    }
        .create()
        .show()
}

internal fun openPurchaseConfirmDialog(
    activity: FragmentActivity,
    book: PurchaseStoreBookHelper.StoreBook,
    dialogMessage: DialogMessage,
    helpable: PurchaseStoreBookHelpable,
    type: ItemUsePlacementType,
    useCoinValue: Int,
    usePointValue: Int,
) {
    // Only an exact zero gets the alert; every other price, including a negative one, goes to the
    // bottom sheet.
    if (book.price == 0) {
        val dialog =
            AlertDialog.Builder(activity).apply {
                setMessage(dialogMessage.message)
                // The negative button is added only when its text is non-null and non-empty, so
                // the alert may show a single button.
                if (!dialogMessage.buttonNegative.isNullOrEmpty()) {
                    setNegativeButton(
                        dialogMessage.buttonNegative,
                        null
                    )
                }
                setPositiveButton(dialogMessage.buttonPositive) { _, _ ->
                    helpable.doPurchase(book, type, useCoinValue, usePointValue)
                }
            }
        dialog.show()
    } else {
        // The tag names the sheet in the fragment manager, and the lambda runs the purchase when
        // confirmed.
        StoreBookPurchaseBottomSheet(dialogMessage) {
            helpable.doPurchase(book, type, useCoinValue, usePointValue)
        }.show(activity.supportFragmentManager, "StoreBookPurchaseBottomSheet")
    }
}
