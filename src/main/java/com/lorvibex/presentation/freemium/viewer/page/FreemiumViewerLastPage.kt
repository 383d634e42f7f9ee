/*
 * Carries the data for the page shown after an episode's final page: comment count, an optional
 * footer, optional webtoon comic models wrapped in ImmutableHolder, and a string resource for the
 * closing message. The secondary constructor builds the holder and picks the message from the
 * title status.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.annotation.StringRes
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.presentation.common.compose.ImmutableHolder
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerWebtoonComicUiModel

data class FreemiumViewerLastPage(
    val commentCount: Int,
    val footerUiModel: FreemiumComicFooterUiModel?,
    val webtoonComicUiModelsHolder: ImmutableHolder<List<FreemiumViewerWebtoonComicUiModel>>?,
    @StringRes
    val messageForLastEpisode: Int,
) : FreemiumViewerPage {

    /**
     * A non-null list is wrapped in ImmutableHolder and null stays null; omitting
     * webtoonComicUiModels gives a null holder.
     */
    constructor(
        commentCount: Int,
        footerUiModel: FreemiumComicFooterUiModel?,
        titleStatus: FreemiumEpisodeDetailEntity.TitleStatus,
        webtoonComicUiModels: List<FreemiumViewerWebtoonComicUiModel>? = null,
    ) : this(
        commentCount = commentCount,
        footerUiModel = footerUiModel,
        webtoonComicUiModelsHolder = webtoonComicUiModels?.let { ImmutableHolder(it) },
        messageForLastEpisode = when (titleStatus) {
            // Completed titles get the plain no-more-episodes message.
            FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE -> {
                R.string.no_more_next_freemium_episodes
            }

            // Serial and incomplete titles share the serial variant of the message.
            FreemiumEpisodeDetailEntity.TitleStatus.SERIAL,
            FreemiumEpisodeDetailEntity.TitleStatus.INCOMPLETE,
            -> {
                R.string.no_more_next_freemium_episodes_serial
            }
        }
    )
}
