/*
 * Handles a pickup favorite for a pair of title key and episode entity. It adds that title to
 * favorites, shows a confirmation toast and registers a read-later notification one hour ahead. It
 * then sends a pickup-favorite analytics event at most once per saved state, marked by a flag in
 * the SavedStateHandle. Finally it pauses one second before the next pair is handled.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.utils.analytics.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit
import kotlin.Pair

@Suppress("unused")
class FavoritePickupCollector<T>(
    private val viewModel: FreemiumViewerViewModel,
) : FlowCollector<Pair<String, FreemiumEpisodeDetailEntity>> by (
    FlowCollector { pickupPair ->
        val (favoriteTitleKey, entity) = pickupPair

        viewModel.favoriteComicService.addFavorite(
            comicId = favoriteTitleKey,
        )

        viewModel.toastHelper.show(R.string.viewer_pickup_favorite_message)

        // Schedule a read-later notification one hour from now
        val now = System.currentTimeMillis()
        val dateMillis = now + TimeUnit.HOURS.toMillis(1)

        viewModel.freemiumReadLaterNotificationService.registerNotification(
            titleId = favoriteTitleKey,
            notificationDate = dateMillis,
        )
        runCatching {
            // The flag is set before the title lookup, so if the key is missing from pickupTitles
            // or sending throws, the event is still never sent later.
            if (!viewModel.savedStateHandle.contains("has_sent_favorite_pickup_event")) {
                viewModel.savedStateHandle["has_sent_favorite_pickup_event"] = true
                val pickupTitle = entity.pickupTitles.find { it.key == favoriteTitleKey }
                pickupTitle?.let {
                    // The image file name is the text after the last '/', so 'img/top/x.png' gives
                    // 'x.png' and a string with no '/' is used whole.
                    viewModel.gtmEventTracker.send(
                        Event.UserInteraction.FavoriteOnPickupPage(
                            title = entity.bookTitle,
                            key = entity.key,
                            revenueModelType = viewModel.getRevenueModelType(entity),
                            imageFileName = it.imageUrl.split('/').lastOrNull().orEmpty(),
                            pickupMangaKey = favoriteTitleKey,

                        ),
                    )
                }
            }
        }

        delay(1000)
    }
    )
