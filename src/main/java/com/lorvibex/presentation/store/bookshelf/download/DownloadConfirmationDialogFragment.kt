/*
 * Shows a bottom-sheet dialog asking the user to confirm a download, and on confirmation sends the
 * dialog's arguments back to the caller as a fragment result under REQUEST_KEY. The caller passes
 * a Bundle through show, which becomes the fragment's arguments. The confirm click posts that
 * bundle and then closes the sheet. The caller must listen for REQUEST_KEY to receive the result.
 */
package com.lorvibex.presentation.store.bookshelf.download

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvibex.R

class DownloadConfirmationDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.ThemeOverlay_App_BottomSheetDialog
        ).apply {
            setContentView(R.layout.fragment_bookshelf_download_confirmation_dialog)
            // The safe call means the text is simply left unset if the layout has no view with
            // this id.
            findViewById<TextView>(R.id.title)?.text =
                getString(R.string.bookshelf_download_confirmation_dialog_title)
            findViewById<Button>(R.id.button_confirm)?.apply {
                text = getString(R.string.bookshelf_download_confirmation_dialog_button_confirm)
                setOnClickListener {
                    // When show was called without a bundle, an empty bundle is sent so the result
                    // still arrives.
                    val result = arguments ?: Bundle.EMPTY
                    setFragmentResult(REQUEST_KEY, result)
                    // Closes the sheet even if the host's state is already saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "DownloadConfirmationDialogFragment"
        private const val TAG = "DownloadConfirmationDialogFragment"
        fun show(fragmentManager: FragmentManager, arguments: Bundle? = null) {
            fragmentManager.beginTransaction().apply {
                // The commit runs asynchronously, so the dialog appears on a later frame, tagged
                // with TAG.
                add(DownloadConfirmationDialogFragment().apply { this.arguments = arguments }, TAG)
            }.commit()
        }
    }
}
