/*
 * Base for bookshelf tab fragments that share an edit mode for selecting and deleting comics.
 * setEditing switches the mode in one place: it syncs the adapter's select mode, the back-press
 * callback and the subclass views, and drops any confirmation dialog on exit. The parent
 * BookshelfFragment is updated separately on back press, pause and endEditMode, keeping both in
 * step. Deleting goes through the confirmation dialog to the subclass's deleteComics, and
 * onCompletedToDeleteComics shows a toast and ends edit mode.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.lorvibex.R
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.presentation.bookshelf.BookshelfFragment

abstract class BookshelfChildFragment<T : SelectableItemsAdapter<*>> : BaseFragment() {

    abstract var adapter: T?

    val isEditing: Boolean
        get() = _isEditing

    private var _isEditing = false
    var deleteConfirmationDialog: Dialog? = null

    /**
     * Disabled at first; setEditing enables it only while editing, so Back leaves edit mode
     * instead of navigating away.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                setEditing(false)
                getBookshelfFragment()?.setEditing(false)
            }
        }

    /**
     * Null when the parent is not a BookshelfFragment, and every parent call then does nothing.
     */
    private fun getBookshelfFragment(): BookshelfFragment? =
        parentFragment as? BookshelfFragment

    fun enableEditMode(enabled: Boolean) {
        getBookshelfFragment()?.enableEditMode(enabled)
    }

    fun endEditMode() {
        // Clears the selection before leaving edit mode, so it is not carried into the next edit
        // session.
        adapter?.clearSelectedComics()
        setEditing(false)
        getBookshelfFragment()?.setEditing(false)
    }

    abstract fun bindEditing(editing: Boolean)
    abstract fun deleteComics()

    abstract fun onReselectedTab()

    fun onCompletedToDeleteComics() {
        Toast.makeText(requireContext(), R.string.bookshelf_edit_delete_message, Toast.LENGTH_SHORT).show()
        endEditMode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always ends edit mode, both here and in the parent.
        setEditing(false)
        getBookshelfFragment()?.setEditing(false)
    }

    fun setEditing(editing: Boolean) {
        // The early return keeps bindEditing and the adapter update from running again for an
        // unchanged value.
        if (_isEditing == editing) return
        _isEditing = editing
        adapter?.isSelectMode = _isEditing
        backPressedCallback.isEnabled = editing
        bindEditing(editing)
        // Leaving edit mode dismisses any pending confirmation, so its OK button cannot delete
        // after editing ends.
        if (!editing) {
            deleteConfirmationDialog?.dismiss()
            deleteConfirmationDialog = null
        }
    }

    fun showDeleteConfirmationDialog() {
        // Avoid showing the dialog twice.
        deleteConfirmationDialog?.run {
            if (isShowing) return
        }

        // OK calls deleteComics, and Cancel only closes the dialog. The reference is kept so that
        // setEditing(false) can dismiss it.
        deleteConfirmationDialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.bookshelf_edit_delete_confirmation)
            .setPositiveButton(R.string.ok) { _, _-> deleteComics() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

}
