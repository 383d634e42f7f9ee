/*
 * Supplies sample FreemiumViewerLastPage values for the LastPage preview, one preview rendering
 * per value. Every sample has a null footerUiModel, so the previews exercise only the buttons, the
 * ad area and the comment-count text. The counts 300 and 99999 cover short and long count text,
 * and the samples span the COMPLETE, INCOMPLETE and SERIAL title statuses.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity

// The footer preview models (getFooterUiModelFor*) exist nowhere in the tree, so these previews show no footer.
class PreviewLastPageProvider : PreviewParameterProvider<FreemiumViewerLastPage> {
    /**
     * A getter rather than a stored property, so each access builds a fresh sequence of the same
     * seven values.
     */
    override val values: Sequence<FreemiumViewerLastPage>
        get() {
            // Shared by the first five samples; the last two set their status inline.
            val status = FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE
            // Seven entries give seven preview renderings, in this order.
            return sequenceOf(
                FreemiumViewerLastPage(
                    commentCount = 300,
                    footerUiModel = null,
                    titleStatus = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = null,
                    titleStatus = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = null,
                    titleStatus = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = null,
                    titleStatus = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = null,
                    titleStatus = status,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = null,
                    titleStatus = FreemiumEpisodeDetailEntity.TitleStatus.INCOMPLETE,
                ),
                FreemiumViewerLastPage(
                    commentCount = 99999,
                    footerUiModel = null,
                    titleStatus = FreemiumEpisodeDetailEntity.TitleStatus.SERIAL,
                ),
            )
        }
}
