/*
 * Toggles the favorite state of each emitted comic entity and then sends a favorite interaction
 * event, reading the service and the tracker from the view model it was built with.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.utils.analytics.Event
import kotlinx.coroutines.flow.FlowCollector

class FavoriteCollector(
  private val model: FreemiumComicDetailViewModel
) : FlowCollector<FreemiumBookTitleDetailEntity> {

  override suspend fun emit(value: FreemiumBookTitleDetailEntity) {
    // This runs before the tracking step and outside runCatching, so a failure here reaches the
    // collecting flow and no event is sent.
    model.freemiumFavoriteComicService.toggleFavorite(comicId = value.key)
    // Tracking failures must not affect the favorite toggle
    runCatching {
      model.gtmEventTracker.send(
        event = Event.UserInteraction.Favorite(
          title = value.title,
          key = value.key,
          revenueModelType = value.getRevenueModelType()
        )
      )
    }
  }
}
