/*
 * Renders OtherVolumes in the preview with four sample titles and every tag flag off, so only the
 * plain title is drawn, and both click handlers do nothing.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
private fun OtherVolumesPreview() {
    val otherVolumes = listOf(
        BookTitle(title = "作品1"),
        BookTitle(title = "作品2"),
        BookTitle(title = "作品3"),
        BookTitle(title = "作品4"),
    ).toImmutableList()
    OtherVolumes(
        otherVolumes = otherVolumes,
        isNewVolume = false,
        isDiscount = false,
        isCampaign = false,
        onClickOtherVolumesToy = {},
        onClickBook = {}
    )
}
