/*
 * Renders the header of a store title detail screen by handing its values to the shared
 * StoreBookHeader, which lays them out, and filling that header's two slots with the title text
 * and a line showing the volume count.
 */
package com.lorvibex.presentation.store.booklist.section

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.section.StoreBookHeader

@Composable
fun StoreTitleDetailHeader(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    author: String,
    publisher: String,
    subtitle: String?,
    totalVolume: Int,
    hasRating: Boolean,
    hasDiscount: Boolean,
    isSale: Boolean,
    isNew: Boolean,
) {
    // The subtitle is passed as the translator and isSale as hasCampaign. The title slot takes the
    // textModifier that StoreBookHeader supplies, and the bottom slot formats totalVolume, for
    // example 3, into the volumes string resource.
    StoreBookHeader(
        modifier = modifier,
        imageUrl = imageUrl,
        author = author,
        publisher = publisher,
        translator = subtitle,
        hasDiscount = hasDiscount,
        hasCampaign = isSale,
        isNew = isNew,
        title = { textModifier: Modifier ->
            Text(
                text = title,
                modifier = textModifier,
                style = LorviBexTypography.titleMangaDetail,
            )},
        bottomContent = {
            Text(
                text = stringResource(R.string.volumes, totalVolume),
                style = LorviBexTypography.titleList
            )
        }
    )
}


/**
 * Preview drawn at a fixed 360 dp width inside LorviBexTheme.
 */
@Preview(widthDp = 360)
@Composable
fun StoreTitleDetailHeaderPreview() {
    LorviBexTheme {
    }
}
