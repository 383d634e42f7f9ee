/*
 * Draws a single horizontal status bar for ticket, premium ticket, coin and point balances,
 * entirely from the parameters passed to TicketStatus, with no state of its own. The left column
 * shows a countdown bubble and a message chosen by whether remainingTime is positive. The optional
 * parts appear only when their inputs call for them: the premium ticket count needs isAvailable,
 * and the divider and point-back button need a non-null onPointBackClicked. The six previews try
 * combinations of these inputs.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.RoundButton
import com.lorvibex.presentation.common.compose.component.RowDivider
import com.lorvibex.presentation.common.compose.component.TicketEpisodeIcon
import com.lorvibex.presentation.common.compose.component.TicketRecoveryBubbleText
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.common.footer.component.CoinCount
import com.lorvibex.presentation.freemium.common.footer.component.PointCount
import com.lorvibex.presentation.freemium.common.footer.component.PremiumTicketCount

@Preview(showBackground = true)
@Composable
fun TicketChargingStatusPreview() {
    LorviBexTheme {
        // A positive remainingTime shows the timer bubble and the recovery message. The
        // unavailable premium ticket and the null onPointBackClicked hide the ticket count, the
        // divider and the button.
        TicketStatus(
            remainingTime = 79531,
            coinCount = 0,
            pointCount = 11,
            premiumTicket = PremiumTicket(isAvailable = false, itemCount = 0),
            bubble = null,
            onPointBackClicked = null,
            onAddCoinsButtonClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TicketChargingStatusWithHelpPreview() {
    LorviBexTheme {
        // The bubble with a zero percentage is passed to CoinCount as is; how it is shown there
        // depends on CoinCount.
        TicketStatus(
            remainingTime = 3599000,
            coinCount = 5000,
            pointCount = 5000,
            premiumTicket = PremiumTicket(isAvailable = false, itemCount = 0),
            bubble = PointBackBubble(pointBackPercentage = 0),
            onPointBackClicked = null,
            onAddCoinsButtonClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TicketChargingStatusWithPointBackPreview() {
    LorviBexTheme {
        // A non-null onPointBackClicked, even an empty lambda, is what makes the divider and
        // point-back button appear.
        TicketStatus(
            remainingTime = 76800000,
            coinCount = 5,
            pointCount = 12,
            premiumTicket = PremiumTicket(isAvailable = false, itemCount = 0),
            bubble = PointBackBubble(pointBackPercentage = 10),
            onPointBackClicked = {},
            onAddCoinsButtonClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TicketChargedStatusPreview() {
    LorviBexTheme {
        // Because remainingTime is 0, the timer bubble and its spacer are skipped and the
        // free-episode message is shown. isAvailable true adds the premium ticket count of 69.
        TicketStatus(
            remainingTime = 0,
            coinCount = 0,
            pointCount = 12,
            premiumTicket = PremiumTicket(isAvailable = true, itemCount = 69),
            bubble = null,
            onPointBackClicked = null,
            onAddCoinsButtonClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TicketChargedStatusWithHelpPreview() {
    LorviBexTheme {
        TicketStatus(
            remainingTime = 0,
            coinCount = 5000,
            pointCount = 0,
            premiumTicket = PremiumTicket(isAvailable = true, itemCount = 69),
            bubble = PointBackBubble(pointBackPercentage = 0),
            onPointBackClicked = null,
            onAddCoinsButtonClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TicketChargedStatusWithPointBackPreview() {
    LorviBexTheme {
        TicketStatus(
            remainingTime = 0,
            coinCount = 0,
            pointCount = 69,
            premiumTicket = PremiumTicket(isAvailable = true, itemCount = 69),
            bubble = PointBackBubble(pointBackPercentage = 10),
            onPointBackClicked = {},
            onAddCoinsButtonClicked = {},
        )
    }
}

/**
 * Callers control every visible part through these arguments. bubble defaults to null, but
 * onPointBackClicked has no default, so each caller must decide whether the point-back controls
 * appear.
 */
@Composable
fun TicketStatus(
    remainingTime: Long,
    coinCount: Int,
    pointCount: Int,
    premiumTicket: PremiumTicket,
    bubble: PointBackBubble? = null,
    onPointBackClicked: (() -> Unit)?,
    onAddCoinsButtonClicked: () -> Unit,
) {
    // Children are aligned to the bottom, so the taller left column, which can have the timer
    // bubble on top, lines up with the counts along their lower edges.
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.background_component_secondary))
            .padding(12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // タイマーバブル
            if (remainingTime > 0) {
                TicketRecoveryBubbleText(ticketPeriodSec = remainingTime)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // 無料分があるかどうかによってテキストを出し分け
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TicketEpisodeIcon()
                Spacer(modifier = Modifier.width(4.dp))
                // The same remainingTime > 0 test picks the string. For example, 79531 gives
                // recovery_message and 0 gives episode_free_message, so the text always matches
                // whether the bubble is shown.
                Text(
                    text = stringResource(id = if (remainingTime > 0) R.string.recovery_message else R.string.episode_free_message),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    color = colorResource(id = R.color.text_primary),
                )
            }
        }

        Spacer(modifier = Modifier.width(4.dp))

        // itemCount is ignored when isAvailable is false, even if it is non-zero. The trailing
        // spacer is added only with the count, so no extra gap is left.
        if (premiumTicket.isAvailable) {
            PremiumTicketCount(
                premiumTicketCount = premiumTicket.itemCount,
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        // コイン
        CoinCount(
            count = coinCount,
            bubble = bubble,
            onAddCoinsButtonClicked = onAddCoinsButtonClicked,
        )
        Spacer(modifier = Modifier.width(4.dp))

        // ポイント
        PointCount(pointCount = pointCount)

        // Only the nullability of the callback gates this block. It does not depend on bubble or
        // on pointCount.
        if (onPointBackClicked != null) {
            // 区切り線
            RowDivider(
                modifier = Modifier.padding(bottom = 8.dp),
                thickness = 16.dp,
            )
            // The button's only content is a text label from a string resource. Tapping it calls
            // the callback that has just been checked as non-null.
            RoundButton(
                icon = {
                    Text(text = stringResource(id = R.string.point_back_button))
                },
                onClicked = onPointBackClicked,
            )
        }
    }
}
