/*
 * Turns a genre feature entity from the data layer into an immutable UI model for the home screen.
 * The secondary constructor does all the conversion: it wraps each book title in a BookTitle with
 * its index and maps the display type and color theme to presentation enums. The defaults on the
 * primary constructor give an empty placeholder.
 */
package com.lorvibex.presentation.home.genrefeature.common

import com.lorvibex.data.entity.v2.FeatureColorThemeEntity
import com.lorvibex.data.entity.v2.FeatureDisplayTypeEntity
import com.lorvibex.data.entity.v2.FreeFeatureBookTitleEntity
import com.lorvibex.data.entity.v2.GenreFeatureEntity
import com.lorvibex.presentation.home.FeatureColorTheme
import com.lorvibex.presentation.home.FeatureDisplayType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class GenreFeatureContentUiModel(
  val name: String = "",
  val pathName: String = "",
  val position: Int = 1,
  val bookTitles: ImmutableList<BookTitle> = emptyList<BookTitle>().toImmutableList(),
  val displayType: FeatureDisplayType = FeatureDisplayType.GRID,
  val bannerUrl: String? = null,
  val colorTheme: FeatureColorTheme = FeatureColorTheme.DEFAULT,
) {
  /**
   * The position is shifted by one, so list index 0 becomes position 1, matching the primary
   * default of 1.
   */
  constructor(
    entity: GenreFeatureEntity,
    position: Int
  ) : this(
    name = entity.name,
    pathName = entity.pathname,
    position = position + 1,
    bookTitles = entity.bookTitles
      .mapIndexed { index: Int, entityFreeFeatureBookTitle: FreeFeatureBookTitleEntity ->
        BookTitle(
          entityFreeFeatureBookTitle,
          index,
        )
      }
      .toImmutableList(),
    displayType = when (entity.displayType) {
      // The when has no else branch, so adding a constant to FeatureDisplayTypeEntity makes this
      // expression fail to compile until it is mapped.
      FeatureDisplayTypeEntity.DEFAULT -> FeatureDisplayType.GRID
      FeatureDisplayTypeEntity.SIDE_SCROLL -> FeatureDisplayType.SIDE_SCROLL
    },
    bannerUrl = entity.headerBannerImageUrl,
    colorTheme = when (entity.colorTheme) {
      // Only LIMEGREEN gets its own theme, and every other entity theme falls back to DEFAULT.
      FeatureColorThemeEntity.LIMEGREEN -> FeatureColorTheme.LIME_GREEN
      else -> FeatureColorTheme.DEFAULT
    },
  )
}
