/*
 * Collects episode entities and toggles the favorite state of each entity's key. It then sends a
 * favorite analytics event and pauses one second before it takes the next value.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.utils.analytics.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
class FavoriteCollector<T> constructor(
    private val viewModel: FreemiumViewerViewModel,
) : FlowCollector<FreemiumEpisodeDetailEntity> by (
    FlowCollector {
        viewModel.favoriteComicService.toggleFavorite(it.key)

        /**
         * Any exception thrown while building or sending the event is caught and dropped, so the
         * delay below still runs.
         */
        runCatching {
            viewModel.gtmEventTracker.send(
                Event.UserInteraction.Favorite(
                    title = it.bookTitle,
                    key = it.key,
                    revenueModelType = viewModel.getRevenueModelType(it),

                ),
            )
        }
        /**
         * Because emit suspends until the collector returns, an ordinary upstream cannot emit the
         * next value for 1000 ms.
         */
        delay(1000)
    }
    )
