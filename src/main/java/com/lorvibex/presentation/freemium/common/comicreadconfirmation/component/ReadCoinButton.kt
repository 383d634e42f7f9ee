/*
 * Renders a yellow confirmation button whose bold white label is formatted from a coin cost and a
 * point balance, and hands colors, text and onClick to ComicReadConfirmationButton. The three
 * previews show enough points, no points and too few points.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R

@Composable
fun ReadCoinButton(
    coin: Int,
    point: Int,
    onClick: () -> Unit,
) {
    ComicReadConfirmationButton(
        backgroundColor = colorResource(id = R.color.yellow_ffc300),
        text = if (point >= coin) {
            // When points cover the whole cost, the format gets 0 and the full coin value; for
            // example, coin 50 and point 300 pass 0 and 50.
            stringResource(
                id = R.string.freemium_read_confirmation_read_episode_by_coins,
                0,
                coin,
            )
        } else {
            // Otherwise the format gets the shortfall and the whole point balance: coin 50 and
            // point 30 pass 20 and 30, and point 0 passes 50 and 0.
            stringResource(
                id = R.string.freemium_read_confirmation_read_episode_by_coins,
                coin - point,
                point
            )
        },
        textColor = colorResource(id = R.color.white),
        fontWeight = FontWeight.Bold,
        onClick = onClick,
    )
}

@Preview
@Composable
fun PreviewReadCoinButtonEnoughPoint() {
    ReadCoinButton(
        coin = 50,
        point = 300,
        onClick = { },
    )
}

@Preview
@Composable
fun PreviewReadCoinButtonNoPoint() {
    ReadCoinButton(
        coin = 50,
        point = 0,
        onClick = { },
    )
}

@Preview
@Composable
fun PreviewReadCoinButtonShortagePoint() {
    ReadCoinButton(
        coin = 50,
        point = 30,
        onClick = { },
    )
}
