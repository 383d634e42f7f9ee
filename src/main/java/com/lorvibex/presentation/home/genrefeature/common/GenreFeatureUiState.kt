/*
 * Holds the genre feature screen's loading, refresh, error and scroll flags together with the
 * feature models. It also builds a finished, error-free state from the entity list.
 */
package com.lorvibex.presentation.home.genrefeature.common

import com.lorvibex.data.entity.v2.GenreFeatureEntity

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class GenreFeatureUiState(
  val isLoading: Boolean = false,
  val isRefreshing: Boolean = false,
  val isError: Boolean = false,
  val shouldScrollTop: Boolean = false,
  val features: ImmutableList<GenreFeatureContentUiModel> = emptyList<GenreFeatureContentUiModel>().toImmutableList(),
) {
  companion object {
    fun convertUiState(entityList: List<GenreFeatureEntity>): GenreFeatureUiState {
      // Features with no book titles are dropped before indexing, so positions stay consecutive:
      // entities with 3, 0 and 2 titles become positions 1 and 2.
      val features = entityList
        .filter { it.bookTitles.isNotEmpty() }
        .mapIndexed { index, entity -> GenreFeatureContentUiModel(entity, index) }
      // shouldScrollTop is left at its default of false.
      return GenreFeatureUiState(
        isLoading = false,
        isRefreshing = false,
        isError = false,
        features = features.toImmutableList(),
      )
    }
  }
}
