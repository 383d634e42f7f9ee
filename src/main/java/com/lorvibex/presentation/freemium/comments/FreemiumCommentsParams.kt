/*
 * Groups the book key, episode number and maximum comment length so they are passed together.
 */
package com.lorvibex.presentation.freemium.comments

data class FreemiumCommentsParams(
  val bookKey: String,
  val episodeNumber: Int,
  val maxCommentLength: Int,
)
