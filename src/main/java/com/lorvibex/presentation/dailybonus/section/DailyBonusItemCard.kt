/*
 * Draws one daily bonus item card: an outer column capped at 400dp wide with 16dp side padding, an
 * optional favorite balloon, and below it a rounded, shadowed inner column. The inner column
 * stacks DailyBonusItemCardHeader, built from the item type, over DailyBonusItemCardContent, which
 * gets the image URL, title, author and both click callbacks unchanged. The isBalloonHidden flag
 * decides whether the balloon is drawn and is also passed on to the content. Two previews render
 * the card, one for each shown item type.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState
import com.lorvibex.presentation.dailybonus.component.FavoriteBalloonText

@Composable
fun DailyBonusItemCard(
    modifier: Modifier = Modifier,
    itemType: DailyBonusScreenUiState.DailyBonusItem,
    imageUrl: String,
    title: String,
    author: String,
    isBalloonHidden: Boolean,
    onFavoriteClicked: () -> Unit,
    onReadFreeClicked: () -> Unit,
) {
    // widthIn comes before fillMaxWidth, so the card fills the available width only up to 400dp.
    // For example, on a 360dp wide screen it takes all 360dp, minus 16dp of padding on each side,
    // while on an 800dp wide window it stays 400dp.
    Column(
        modifier = modifier
            .widthIn(max = 400.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The balloon is moved 4dp down so it overlaps the top edge of the card below. zIndex 1
        // keeps it drawn above that card, which comes later in the column and would otherwise
        // paint over the overlap.
        if (!isBalloonHidden) {
            FavoriteBalloonText(
                modifier = Modifier
                    .offset(y = 4.dp)
                    .zIndex(1f),
            )
        }
        // Shadow and clip use the same 12dp rounded shape, so the shadow outline matches the
        // clipped corners of the header and content. The shadow comes first because a clip placed
        // before it would cut the shadow away.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(12.dp),
                    ambientColor = SemanticColor.DailyBonus.itemCardElevation,
                    spotColor = SemanticColor.DailyBonus.itemCardElevation,
                )
                .clip(RoundedCornerShape(12.dp)),
        ) {
            DailyBonusItemCardHeader(itemType)
            DailyBonusItemCardContent(
                imageUrl = imageUrl,
                title = title,
                author = author,
                isFavorite = isBalloonHidden,
                onFavoriteClicked = onFavoriteClicked,
                onReadFreeClicked = onReadFreeClicked,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDailyBonusItemCardPremiumTicket() {
    // Preview of the PremiumTicket variant with the balloon hidden and no-op callbacks.
    val item = DailyBonusScreenUiState.DailyBonusItem.PremiumTicket("")
    DailyBonusItemCard(
        itemType = item,
        imageUrl = "",
        title = "ミリモス・サーガ ―末弟王子の転生戦記",
        author = "中文字, 奥英樹, 岩崎美奈子",
        isBalloonHidden = true,
        onFavoriteClicked = {},
        onReadFreeClicked = {},
    )
}

@Preview
@Composable
private fun PreviewDailyBonusItemCardSavingTimeItem() {
    // Preview of the SavingTimeItem variant with the balloon shown, so the overlap of the balloon
    // with the card edge can be checked.
    val item = DailyBonusScreenUiState.DailyBonusItem.SavingTimeItem(0, "")
    DailyBonusItemCard(
        itemType = item,
        imageUrl = "",
        title = "ミリモス・サーガ ―末弟王子の転生戦記",
        author = "中文字, 奥英樹, 岩崎美奈子",
        isBalloonHidden = false,
        onFavoriteClicked = {},
        onReadFreeClicked = {},
    )
}
