/*
 * Immutable UI model for one book title, combining display text, links, a comic type and flags.
 */
package com.lorvibex.presentation.woman

import androidx.compose.runtime.Immutable
import com.lorvibex.presentation.common.item.ComicUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Every property has a default, so a bare BookTitle() gives a placeholder; null genres differ from
 * an empty list.
 */
@Immutable
data class BookTitle(
  val key: String = "",
  val title: String = "",
  val authorName: String = "",
  val publisherName: String = "",
  val imageUrl: String = "",
  val url: String = "",
  val bookType: ComicUiModel.ComicType = ComicUiModel.ComicType.MEDAL,
  val isWebtoon: Boolean = false,
  val genres: ImmutableList<Int>? = null,
  val announcement: String = "",
  val position: Int = 0,
)
