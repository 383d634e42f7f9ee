/*
 * Shows the balance status for a medal comic in the read confirmation dialog, choosing one of two
 * shared sections by the episode's coin type. Episodes bought with medals get MedalStatus with
 * free, SP and bonus medal counts plus coins and points. Coin-only episodes get SellStatus with
 * coins and points alone. Both branches send the add-coins click to onClickCoinCharge.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.section.MedalStatus
import com.lorvibex.presentation.common.compose.section.SellStatus
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation

@Composable
fun ComicReadConfirmationMedalStatus(
    item: ComicReadConfirmation.MedalComic,
    onClickCoinCharge: () -> Unit,
) {
    if (!item.isCoinTypeEpisode) {
        // メダルで購入できるエピソード
        MedalStatus(
            freeMedalCount = item.freeMedalCount,
            spMedalCount = item.spMedalCount,
            bonusMedalCount = item.bonusMedalCount,
            coinCount = item.coinCount,
            pointCount = item.pointCount,
            bubble = item.pointBackBubble,
            onAddCoinsButtonClicked = onClickCoinCharge
        )
    } else {
        // コインで購入できるエピソード
        SellStatus(
            coinCount = item.coinCount,
            pointCount = item.pointCount,
            bubble = item.pointBackBubble,
            onHelpClick = null,
            onAddCoinsButtonClicked = onClickCoinCharge
        )
    }
}
