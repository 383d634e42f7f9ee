/*
 * Turns each PurchaseStoreEvent from a helpable's event stream into UI. Depending on the event it
 * launches PreRendererActivity through the caller's result launcher, opens the purchase-confirm or
 * not-enough-coin dialog, shows the frozen-user fragment, or shows a simple error alert. Callers
 * attach it through one of the two observeLiveData overloads, one for a Fragment and one for an
 * Activity, and both forward every event to the private handleEvent. The same helpable is handed
 * on to the confirm dialog so that accepting it calls that helpable's doPurchase.
 */
package com.lorvibex.presentation.store.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorvibex.R
import com.lorvibex.dialog.FrozenUserErrorDialogFragment
import com.lorvibex.presentation.store.viewer.PreRendererActivity

/**
 * Holds no state, and every member sits in the companion, so callers use it without creating an
 * instance.
 */
class PurchaseStoreBookHandler {

    companion object {

        /**
         * The callback may be null, and in that case the viewer branch still shows its dialog but
         * launches nothing.
         */
        private fun handleEvent(
            event: PurchaseStoreEvent,
            activity: FragmentActivity,
            helpable: PurchaseStoreBookHelpable,
            callback: ActivityResultLauncher<Intent>? = null,
        ) {
            // Events that carry data are matched with is; singleton events are matched by
            // equality.
            when (event) {
                is PurchaseStoreEvent.OpenPreRendererViewer -> {
                    // The viewer opens whether the dialog is confirmed or cancelled
                    event.dialogMessage
                        ?.let {
                            // The let block returns the shown AlertDialog, which is not null, so
                            // the Elvis branch below runs only when dialogMessage is null and then
                            // launches at once.
                            AlertDialog.Builder(activity)
                                .setTitle(it.title)
                                .setMessage(it.message)
                                .setPositiveButton(it.buttonPositive) { _, _ ->
                                    callback?.launch(
                                        PreRendererActivity.createIntent(
                                            activity,
                                            event.contentId,
                                            event.isWebtoon
                                        )
                                    )
                                }
                                .setOnCancelListener {
                                    // Cancel fires on back press or a touch outside the dialog,
                                    // and this builder sets no negative button.
                                    callback?.launch(
                                        PreRendererActivity.createIntent(
                                            activity,
                                            event.contentId,
                                            event.isWebtoon
                                        )
                                    )
                                }
                                .show()
                        }
                        ?: callback?.launch(
                            PreRendererActivity.createIntent(
                                activity,
                                event.contentId,
                                event.isWebtoon
                            )
                        )
                }
                is PurchaseStoreEvent.OpenPurchaseConfirmDialog -> {
                    // Forwards the book, placement and coin/point values untouched, and the helper
                    // picks an alert or a bottom sheet from the book's price.
                    openPurchaseConfirmDialog(
                        activity = activity,
                        book = event.storeBook,
                        dialogMessage = event.dialogMessage,
                        helpable = helpable,
                        type = event.placementType,
                        useCoinValue = event.useCoinValue,
                        usePointValue = event.usePointValue,
                    )
                }
                is PurchaseStoreEvent.OpenNotEnoughCoinDialog -> {
                    // Only the book and message are passed, because the dialog builds its own
                    // coin-purchase intent from the book's fields.
                    openNotEnoughCoinDialog(
                        activity = activity,
                        book = event.storeBook,
                        dialog = event.dialogMessage,
                    )
                }
                PurchaseStoreEvent.OpenFrozenUserDialog -> {
                    // Shown through the activity's fragment manager with the coin-purchase type.
                    FrozenUserErrorDialogFragment.show(
                        fragmentManager = activity.supportFragmentManager,
                        type = FrozenUserErrorDialogFragment.Type.PURCHASE_COIN,
                    )
                }
                PurchaseStoreEvent.OpenErrorDialog -> {
                    // Uses fixed string resources, and the OK button has a null listener, so it
                    // only dismisses.
                    AlertDialog.Builder(activity)
                        .setMessage(R.string.store_purchase_error_dialog_title)
                        .setPositiveButton(R.string.store_purchase_error_dialog_ok, null)
                        .show()
                }
                PurchaseStoreEvent.OpenInvalidPriceDialog -> {
                    // Reuses the error dialog's OK label with a different message.
                    AlertDialog.Builder(activity)
                        .setMessage(R.string.store_purchase_price_dialog_title)
                        .setPositiveButton(R.string.store_purchase_error_dialog_ok, null)
                        .show()
                }
            }
        }

        /**
         * Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed.
         * Call it only while the view exists, because viewLifecycleOwner throws outside that
         * window. requireActivity runs for each event and throws if the fragment is detached.
         */
        fun observeLiveData(
            fragment: Fragment,
            callback: ActivityResultLauncher<Intent>?,
            helpable: PurchaseStoreBookHelpable,
        ) {
            helpable.purchaseStoreEvent
                .observe(
                    fragment.viewLifecycleOwner,
                ) { event ->
                    handleEvent(
                        event = event,
                        activity = fragment.requireActivity(),
                        helpable = helpable,
                        callback = callback,
                    )
                }
        }

        /**
         * The activity is both the lifecycle owner and the dialog host.
         */
        fun observeLiveData(
            activity: FragmentActivity,
            callback: ActivityResultLauncher<Intent>?,
            helpable: PurchaseStoreBookHelpable,
        ) {
            // LiveData delivers its latest value to a newly active observer, so observing again
            // can replay an event that was already handled.
            helpable.purchaseStoreEvent
                .observe(
                    activity,
                ) { event ->
                    handleEvent(
                        event = event,
                        activity = activity,
                        helpable = helpable,
                        callback = callback,
                    )
                }
        }
    }
}
