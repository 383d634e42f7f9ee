/*
 * Holds one liked comment's id together with its key and episode number.
 */
package com.lorvibex.data.db.room.freemium.entity

data class FreemiumLikedCommentEntity(
    val commentId: String,
    val key: String,
    val episodeNumber: Int,
)
