/*
 * Shows one comment row and turns taps on its like button and report menu into position callbacks
 * for the adapter. The listeners are attached once in init, and bind only swaps the data-bound
 * model. A recycled holder therefore reports the position it holds when the tap happens, not the
 * one it had when it was created.
 */
package com.lorvibex.presentation.freemium.comments

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu

import com.lorvibex.R
import com.lorvibex.databinding.ListItemFreemiumCommentBinding
import com.lorvibex.presentation.common.viewholder.BindingViewHolder

class CommentViewHolder(
  parent: ViewGroup,
  onCommentLiked: (position: Int) -> Unit,
  onCommentReported: (position: Int) -> Unit,
) : BindingViewHolder<ListItemFreemiumCommentBinding>(
  parent,
  R.layout.list_item_freemium_comment,
) {
  init {
    binding.buttonLike.setOnClickListener {
      // The position is read at click time and can be RecyclerView.NO_POSITION while the row is
      // being removed.
      onCommentLiked(bindingAdapterPosition)
    }
    binding.buttonMenu.setOnClickListener { view ->
      showPopupMenu(
        view = view,
        onCommentReported = onCommentReported
      )
    }
  }

  fun bind(uiModel: CommentUiModel) {
    binding.uiModel = uiModel
  }

  private fun showPopupMenu(
    view: View,
    onCommentReported: (position: Int) -> Unit,
  ) {
    val popupMenu = PopupMenu(view.context, view)
    popupMenu.menuInflater.inflate(R.menu.menu_popup_report, popupMenu.menu)
    popupMenu.setOnMenuItemClickListener {
      // Menu items other than report are ignored.
      it.itemId.apply {
        if (this != R.id.report) return@apply
        onCommentReported(absoluteAdapterPosition)
      }
      // Returning true marks every item click as handled.
      true
    }
    popupMenu.show()
  }
}
