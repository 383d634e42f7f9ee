/*
 * Holds the display fields of one comment, which CommentViewHolder assigns whole to its
 * data-binding layout.
 */
package com.lorvibex.presentation.freemium.comments

data class CommentUiModel(
    val id: String,
    val message: String,
    val likeCount: Int,
    val createdAt: String,
    val hasLiked: Boolean,
)
