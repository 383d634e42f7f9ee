/*
 * Shows a bottom-sheet dialog that asks the user to confirm data deletion. Pressing confirm posts
 * an empty fragment result under REQUEST_KEY and then closes the dialog. Callers open it with
 * show() and listen on REQUEST_KEY in the parent fragment manager.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvibex.R

class DeleteDataConfirmationDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.BaseBottomSheetDialog,
        ).apply {
            setContentView(R.layout.bottom_sheet_delete_data_confirmation)
            // With the safe calls, a view missing from the layout is skipped rather than raising
            // an error.
            findViewById<TextView>(R.id.content)?.text = getString(R.string.store_bookshelf_book_detail_delete_data_dialog_content)
            findViewById<Button>(R.id.confirm_button)?.apply {
                text = getString(R.string.store_bookshelf_book_detail_delete_data_dialog_confirm_button)
                setOnClickListener {
                    // The result carries no data, so listeners react to the key alone.
                    setFragmentResult(
                        REQUEST_KEY,
                        Bundle.EMPTY,
                    )
                    // Dismissing while allowing state loss avoids an exception if the host has
                    // already saved its state.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {

        /**
         * This key is public so the listening fragment can register for the confirmation result.
         */
        const val REQUEST_KEY = "DeleteDataConfirmationDialog"
        private const val TAG = "DeleteDataConfirmationDialogFragment"

        /**
         * The dialog is added under TAG, so it can be found with findFragmentByTag. The commit
         * runs asynchronously.
         */
        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction().add(
                DeleteDataConfirmationDialogFragment(),
                TAG,
            ).commit()
        }
    }
}
