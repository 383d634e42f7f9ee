/*
 * Shows a purchase confirmation bottom sheet for a book. The dialog opens fully expanded. The view
 * it shows holds the message, the coin and point counts and a purchase button. Tapping purchase
 * runs the onPurchase callback from the constructor, then dismisses. Tapping the coin icon opens
 * coin purchase and dismisses without calling onPurchase. Cancel only dismisses.
 */
package com.lorvibex.presentation.store.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvibex.R
import com.lorvibex.databinding.StoreBookPurchaseBottomSheetBinding
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity

class StoreBookPurchaseBottomSheet(
    private val dialogMessage: DialogMessage,
    private val onPurchase: () -> Unit,
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = View.inflate(requireContext(), R.layout.store_book_purchase_bottom_sheet, null)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(contentView)

        // The sheet's FrameLayout is looked up only once the dialog is shown, and its behavior is
        // taken from there. skipCollapsed plus STATE_EXPANDED opens the sheet at full height, and
        // dragging it down hides it instead of stopping at a collapsed height.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.let {
                it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
        })

        return dialog
    }

    /**
     * Assigned in onCreateView, so reading it before that call throws.
     */
    private lateinit var binding: StoreBookPurchaseBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.store_book_purchase_bottom_sheet,
            container,
            false,
        )
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.bookTitle.text = dialogMessage.message
        binding.bottomSheetCoinPointStatus.apply {
            setState(StoreFooterState(dialogMessage.coinCount, dialogMessage.pointCount))
            // Starts coin purchase from the host activity, then closes this sheet; the purchase
            // callback is not run on this path.
            setOnPurchaseCoinIconClicked {
                CoinPurchaseActivity.start(requireActivity())
                dismiss()
            }
        }
        with(binding.purchaseButton) {
            text = dialogMessage.buttonPositive
            // onPurchase runs before dismiss, so the callback executes while the fragment is still
            // attached.
            setOnClickListener {
                onPurchase()
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        const val TAG = "StoreBookPurchaseBottomSheet"
    }
}
