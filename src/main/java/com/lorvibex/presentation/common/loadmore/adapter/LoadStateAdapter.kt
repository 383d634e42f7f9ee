/*
 * Adapts Paging's load-state footer to LoadStateViewHolder, creating each holder with the retry
 * callback and passing every new LoadState to its bind.
 */
package com.lorvibex.presentation.common.loadmore.adapter

import android.view.ViewGroup
import com.lorvibex.presentation.common.loadmore.viewholder.LoadStateViewHolder
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter as PagingLoadStateAdapter

class LoadStateAdapter(
    private val onRetryButtonClicked: () -> Unit
) : PagingLoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        // The load state is ignored when a holder is created; the state reaches the holder only
        // through bind.
        return LoadStateViewHolder(parent, onRetryButtonClicked)
    }
}
