/*
 * Picks a corner shape from the variant, clips with it, and shows the medal, ticket or store icon
 * for the comic type, while any other type shows nothing.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.RoundedCornerShapeVariant
import com.lorvibex.presentation.common.item.ComicUiModel

@Composable
fun RevenueModelIcon(
    comicType: ComicUiModel.ComicType,
    variant: RoundedCornerShapeVariant
) {
    // This when is an expression without else, so it must cover every RoundedCornerShapeVariant,
    // and BOTTOM_END rounds only that corner by 2dp and leaves the other three square.
    val roundedCornerShape = when (variant) {
        RoundedCornerShapeVariant.BOTTOM_END -> RoundedCornerShape(
            bottomEnd = 2.dp
        )
        RoundedCornerShapeVariant.ALL -> RoundedCornerShape(2.dp)
    }
    // Whichever icon is chosen gets this same clip modifier.
    val modifier = Modifier.clip(roundedCornerShape)
    when (comicType) {
        ComicUiModel.ComicType.MEDAL -> {
            MedalIcon(modifier = modifier)
        }
        ComicUiModel.ComicType.TICKET -> {
            TicketIcon(modifier = modifier)
        }
        // Both store types share one icon.
        ComicUiModel.ComicType.STORE_TITLE,
        ComicUiModel.ComicType.STORE_CONTENT -> {
            StoreIcon(modifier = modifier)
        }
        else -> {
        }
    }
}
