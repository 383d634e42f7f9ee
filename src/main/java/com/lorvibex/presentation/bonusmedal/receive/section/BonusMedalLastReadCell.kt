/*
 * Renders a bonus-medal cell for the last-read comic by stacking a full-width label above the
 * shared BonusMedalCell. All nine inputs pass straight through to BonusMedalCell unchanged, so
 * this wrapper keeps no state of its own and only adds the label on top.
 */
package com.lorvibex.presentation.bonusmedal.receive.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.receive.component.LastReadComicLabel

@Composable
fun BonusMedalLastReadCell(
    imageUrl: String,
    title: String,
    bonusMedalTextOfCells: String?,
    expirationDate: String?,
    isExpiringBonusMedal: Boolean,
    isExpired: Boolean,
    isLoading: Boolean,
    onBonusMedalComicDetailButtonClicked: () -> Unit,
    onBonusMedalReceiveButtonClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before background in the modifier chain, so the 8dp top gap stays outside
        // the lime-green band; reversing the order would paint the gap as well.
        LastReadComicLabel(
            12.sp,
            FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(
                    color = colorResource(R.color.comic_label_bg_lime_green),
                    shape = RectangleShape
                )
        )
        // Arguments are passed by position, so they must follow BonusMedalCell's parameter order;
        // swapping two same-typed values such as isExpiringBonusMedal and isExpired would still
        // compile but show the wrong state.
        BonusMedalCell(
            imageUrl,
            title,
            bonusMedalTextOfCells,
            expirationDate,
            isExpiringBonusMedal,
            isExpired,
            isLoading,
            onBonusMedalComicDetailButtonClicked,
            onBonusMedalReceiveButtonClicked
        )
    }
}

/**
 * Sample call with an empty image URL, an expiration date and both expiry flags false, which shows
 * the ordinary non-expiring, non-loading state.
 */
@Composable
fun BonusMedalLastReadCellPreview() {
    BonusMedalLastReadCell(
        imageUrl = "",
        title = "タイトル",
        bonusMedalTextOfCells = "ホーム告知文",
        expirationDate = "12/31",
        isExpiringBonusMedal = false,
        isExpired = false,
        isLoading = false,
        onBonusMedalComicDetailButtonClicked = {},
        onBonusMedalReceiveButtonClicked = {}
    )
}
