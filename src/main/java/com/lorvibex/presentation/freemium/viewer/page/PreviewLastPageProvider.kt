package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.presentation.freemium.common.footer.getFooterUiModelForMedal
import com.lorvibex.presentation.freemium.common.footer.getFooterUiModelForMedalWithoutNextEpisode
import com.lorvibex.presentation.freemium.common.footer.getFooterUiModelForRecoveredTicket
import com.lorvibex.presentation.freemium.common.footer.getFooterUiModelForSell
import com.lorvibex.presentation.freemium.common.footer.getFooterUiModelForUnrecoveredTicket

class PreviewLastPageProvider : PreviewParameterProvider<FreemiumViewerLastPage> {
    /**
     * The getter builds a new sequence on every read. The preview renders once per element, seven
     * variants in all.
     */
    override val values: Sequence<FreemiumViewerLastPage>
        get() {
            // Shared by the first five entries, so only their footer models differ.
            val status = FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE
            // 99999 tests how a long comment count fits on the button. The last three entries use
            // the same footer and differ only in status.
            return sequenceOf(
                FreemiumViewerLastPage(
                    commentCount = 300,
                    footerUiModel = getFooterUiModelForMedal(),
                    status = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = getFooterUiModelForUnrecoveredTicket(),
                    status = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = getFooterUiModelForRecoveredTicket(),
                    status = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = getFooterUiModelForSell(),
                    status = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = getFooterUiModelForMedalWithoutNextEpisode(),
                    status = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = getFooterUiModelForMedalWithoutNextEpisode(),
                    status = FreemiumEpisodeDetailEntity.TitleStatus.INCOMPLETE,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = getFooterUiModelForMedalWithoutNextEpisode(),
                    status = FreemiumEpisodeDetailEntity.TitleStatus.SERIAL,
                ),
            )
        }
}
