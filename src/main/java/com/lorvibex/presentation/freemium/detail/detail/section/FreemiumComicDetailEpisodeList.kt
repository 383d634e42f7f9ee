/*
 * Lays out the episode list of a comic detail screen, grouped by book volume, with a fixed-width
 * volume label beside each volume's episode items. Below the list it can add an all-episodes
 * button and a bulk-purchase button. Both depend on item.totalEpisodeCount rather than on how many
 * episodes are shown. Every click is passed to the caller as a ViewEvent through viewEvent, and
 * isMember is carried along with episode clicks.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.EpisodeContent
import com.lorvibex.presentation.freemium.detail.ViewEvent
import com.lorvibex.presentation.freemium.detail.detail.component.BulkPurchaseButton
import com.lorvibex.presentation.freemium.detail.detail.component.EpisodeCountButton
import com.lorvibex.presentation.freemium.detail.episode.section.EpisodeItem
import kotlin.Unit

/**
 * isFree is passed to every EpisodeItem as hasTopMedal, and promotionPointBalance is passed as its
 * event. The same values are used for all episodes.
 */
@Composable
fun FreemiumComicDetailEpisodeList(
    item: EpisodeContent,
    promotionPointBalance: PromotionPointBackEvent? = null,
    isMember: Boolean = false,
    isFree: Boolean,
    bindBulkPurchaseEvent: Boolean,
    viewEvent: (ViewEvent) -> Unit,
) {
    Column {
        // the first episode of the list (guess: getPointBackPercentage's isFirst)
        val firstEpisodeNumber = item.bookVolumes.firstOrNull()?.episodes?.firstOrNull()?.episodeNumber
        // firstEpisodeNumber is null when there are no volumes or the first volume has no
        // episodes. It is taken only from the first volume and never from a later one. Each volume
        // is keyed by the volume object, so its composition follows it when the list is reordered.
        item.bookVolumes.forEach { volume ->
            key(volume) {
                // Volume label on the left, the volume's episodes on the right
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                ) {
                    // The fixed 52dp width keeps every volume's episode column starting at the
                    // same x position. Because the row uses IntrinsicSize.Max, this box is as tall
                    // as the volume's episodes.
                    Box(
                        modifier = Modifier
                            .width(52.dp)
                            .padding(top = 12.dp),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        Text(
                            text = stringResource(id = R.string.freemium_episodes_volumes, volume.volume),
                            color = colorResource(id = R.color.primary_text),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Episodes are keyed by episodeNumber within their volume. Each click
                        // forwards the value that EpisodeItem reports, together with isMember.
                        volume.episodes.forEach { episode ->
                            key(episode.episodeNumber) {
                                // EpisodeItem's parameters (isFree carries availableCoin)
                                EpisodeItem(
                                    episode = episode,
                                    hasTopMedal = isFree,
                                    event = promotionPointBalance,
                                    hasRead = episode.hasRead,
                                    isFirst = episode.episodeNumber == firstEpisodeNumber,
                                    onClicked = {
                                        viewEvent(ViewEvent.OnClickEpisodeItem(it, isMember))
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
        // The threshold is strict. With a totalEpisodeCount of 6 the all-episodes button appears,
        // and with 5 it does not.
        if (item.totalEpisodeCount > 5) {
            EpisodeCountButton(
                totalEpisodeCount = item.totalEpisodeCount,
                onAllEpisodesClicked = {
                    viewEvent(ViewEvent.OnClickAllEpisodes)
                },
            )
        }

        // The bulk-purchase button needs both the caller's flag and at least one episode. A total
        // of zero hides it even when bindBulkPurchaseEvent is true.
        if (bindBulkPurchaseEvent && item.totalEpisodeCount > 0) {
            // The top padding depends on the count button above. With a total of 3, the count
            // button is absent and the top padding is 16dp. With a total of 8, the count button
            // sits directly above and the top padding is 0dp.
            BulkPurchaseButton(
                modifier = Modifier.padding(
                    top = 16.dp.takeIf { item.totalEpisodeCount <= 5 } ?: 0.dp,
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 12.dp,
                ),
                onClick = { viewEvent(ViewEvent.OnShowBulkPurchase) },
            )
        }
    }
}
