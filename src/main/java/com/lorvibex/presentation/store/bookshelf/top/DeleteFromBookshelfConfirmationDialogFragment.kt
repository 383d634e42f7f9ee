/*
 * Shows a bottom sheet asking the user to confirm removing the selected titles from the bookshelf.
 * Only the delete button posts a result: an empty bundle under REQUEST_KEY. The caller must listen
 * for that key on the same FragmentManager, and closing the sheet any other way posts nothing.
 * show adds the fragment with a plain transaction under TAG.
 */
package com.lorvibex.presentation.store.bookshelf.top

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvibex.R

class DeleteFromBookshelfConfirmationDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.dialog_delete_from_bookshelf_confirmation)
        // findViewById returns null if the layout lacks the view, and the safe call then skips
        // setting the text.
        dialog.findViewById<TextView>(R.id.text_dialog_title)?.setText(getString(R.string.dialog_confrim_delete_selected_from_bookshelf_title))
        dialog.findViewById<Button>(R.id.button_delete_from_bookshelf)?.apply {
            setText(getString(R.string.dialog_label_delete_selected_from_bookshelf))
            setOnClickListener {
                // The bundle carries no data, so receiving the key is itself the confirmation.
                setFragmentResult(REQUEST_KEY, Bundle.EMPTY)
                // Allowing state loss keeps the dismiss from throwing if the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
        return dialog
    }

    companion object {
        const val REQUEST_KEY = "DeleteFromBookshelfConfirmationDialog"
        private const val TAG = "DeleteFromBookshelfConfirmationDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction()
                .add(DeleteFromBookshelfConfirmationDialogFragment(), TAG)
                .commit()
        }
    }
}
