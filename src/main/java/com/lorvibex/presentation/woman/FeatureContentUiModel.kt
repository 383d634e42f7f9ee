/*
 * Model for one named feature section and the ordered book titles it shows.
 */
package com.lorvibex.presentation.woman

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * With the defaults, a section starts with position 1 and no titles.
 */
@Immutable
data class FeatureContentUiModel(
  val name: String = "",
  val pathName: String = "",
  val position: Int = 1,
  val bookTitles: ImmutableList<BookTitle> = emptyList<BookTitle>().toImmutableList(),
)
