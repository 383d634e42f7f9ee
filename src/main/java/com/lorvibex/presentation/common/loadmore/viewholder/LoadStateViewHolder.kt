/*
 * Footer row for a paged RecyclerView list that mirrors a paging LoadState. It shows a progress
 * container while loading and the error text on failure, and a tap on that text calls the supplied
 * retry callback.
 */
package com.lorvibex.presentation.common.loadmore.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R

class LoadStateViewHolder(
    parent: ViewGroup,
    onRetryButtonClicked: () -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_load_state, parent, false)
) {
    private val errorTextView: TextView = itemView.findViewById(R.id.load_state_error_text)
    private val progressBarContainer: View = itemView.findViewById(R.id.progress_container)

    init {
        errorTextView.setOnClickListener { onRetryButtonClicked() }
    }

    /**
     * Loading and Error are checked separately, so NotLoading hides both views.
     */
    fun bind(loadState: LoadState) {
        progressBarContainer.visibility =
            if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        errorTextView.visibility =
            if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }
}
