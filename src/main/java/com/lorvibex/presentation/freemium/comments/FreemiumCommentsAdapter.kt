package com.lorvibex.presentation.freemium.comments

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Paged comment rows. A like or report tap passes on the id of the comment in that row.
 */
class FreemiumCommentsAdapter(
    private val onClickReport: (commentId: String) -> Unit,
    private val onClickLike: (commentId: String) -> Unit,
) : PagingDataAdapter<CommentUiModel, CommentViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(
            parent = parent,
            onCommentLiked = { position -> commentIdAt(position)?.let(onClickLike) },
            onCommentReported = { position -> commentIdAt(position)?.let(onClickReport) },
        )

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    private fun commentIdAt(position: Int): String? =
        if (position == RecyclerView.NO_POSITION) null else getItem(position)?.id

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CommentUiModel>() {
            override fun areItemsTheSame(oldItem: CommentUiModel, newItem: CommentUiModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CommentUiModel, newItem: CommentUiModel) =
                oldItem == newItem
        }
    }
}
