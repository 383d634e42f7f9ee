/*
 * Renders the screen shown when a daily bonus item is received. A full-size box chooses its
 * background from full-screen mode and orientation, then draws one of two column layouts depending
 * on the item's subtype. Both layouts follow the same order: a title with an enlarged number,
 * GetText, an item image, OKButton, and an expiry line. The caller's emitAction goes straight to
 * OKButton, and nothing else here invokes it.
 */
package com.lorvibex.presentation.dailybonus

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState.DailyBonusItem
import com.lorvibex.presentation.dailybonus.component.GetText
import com.lorvibex.presentation.dailybonus.component.OKButton
import com.lorvibex.utils.ifTrue

@Composable
fun ReceiveItemsScreen(
    item: DailyBonusScreenUiState.DailyBonusItem? = null,
    isFullScreen: Boolean = false,
    emitAction: () -> Unit = {},
) {
    val isLandscape = LocalConfiguration.current.orientation ==
        Configuration.ORIENTATION_LANDSCAPE
    // The gradient and Crop scaling apply only when both flags hold. For example, full screen in
    // portrait gets no gradient and stretches the image with FillBounds.
    val isFullScreenAndLandscape = isFullScreen && isLandscape
    Box(
        modifier = Modifier
            .fillMaxSize()
            .ifTrue(isFullScreenAndLandscape) {
                // This background comes before paint in the chain, so the gradient is drawn first.
                // The image at 0.98 alpha then lies over it and lets a trace of the gradient show
                // through.
                Modifier.background(
                    Brush.linearGradient(
                        listOf(
                            SemanticColor.DailyBonus.backgroundGradientStartOnReceive,
                            SemanticColor.DailyBonus.backgroundGradientMiddleOnReceive,
                            SemanticColor.DailyBonus.backgroundGradientEndOnReceive
                        )
                    )
                )
            }
            .paint(
                painter = painterResource(R.drawable.bg_daily_receive),
                alpha = 0.98f,
                contentScale = if (isFullScreen && isLandscape) ContentScale.Crop else ContentScale.FillBounds
            ),
        contentAlignment = Alignment.Center
    ) {
        // These are two independent checks rather than a when. A null item, or one of neither
        // subtype, leaves the box showing only its background.
        if (item is DailyBonusItem.PremiumTicket) {
            PremiumTicketBonus(item, emitAction)
        }
        if (item is DailyBonusItem.SavingTimeItem) {
            SavingTimeItemBonus(item, emitAction)
        }
    }
}

@Composable
private fun PremiumTicketBonus(
    ticket: DailyBonusItem.PremiumTicket,
    emitAction: () -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = buildAnnotatedString {
                // The title, the number and the unit are joined with single spaces. Only the
                // number is set at 48sp, and the rest keeps the receiveItems style.
                append(stringResource(R.string.daily_bonus_title_receive_items_premium_ticket) + " ")
                withStyle(SpanStyle(fontSize = 48.sp)) {
                    // The ticket count is always the literal "1" and is not read from the ticket.
                    append("1")
                }
                append(" " + stringResource(R.string.daily_bonus_unit_receive_item_premium_ticket))
            },
            style = LorviBexTypography.DailyBonus.receiveItems
        )


        GetText()

        Image(
            painter = painterResource(id = R.drawable.ic_premium_ticket_receive),
            contentDescription = null
        )

        // Tapping OK calls the caller's emitAction with no arguments, so the caller decides what
        // dismissing means.
        OKButton(emitAction)

        // expireDate is substituted as given into the same format string the saving-time layout
        // uses. No date parsing or formatting happens here.
        Text(
            text = stringResource(
                id = R.string.daily_bonus_receive_free_time,
                ticket.expireDate
            ),
            color = Color.White,
            style = LorviBexTypography.DailyBonus.expireDate
        )
    }
}

@Composable
private fun SavingTimeItemBonus(
    item: DailyBonusItem.SavingTimeItem,
    emitAction: () -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.daily_bonus_title_receive_items) + " ")
                withStyle(SpanStyle(fontSize = 48.sp)) {
                    // The count is shown through toString. A count of 50 produces the title, then
                    // "50" at 48sp, then the unit.
                    append(item.count.toString())
                }
                append(" " + stringResource(R.string.daily_bonus_unit_receive_item))
            },
            style = LorviBexTypography.DailyBonus.receiveItems
        )


        GetText()

        Image(
            painter = painterResource(id = R.drawable.ic_credit_receive),
            contentDescription = null
        )

        OKButton(emitAction)

        // The expiry line is white, so it relies on the painted background for contrast.
        Text(
            text = stringResource(R.string.daily_bonus_receive_free_time, item.expireDate),
            color = Color.White,
            style = LorviBexTypography.DailyBonus.expireDate
        )
    }
}

@Preview
@Composable
private fun ReceiveItemsScreenPreview() {
    LorviBexTheme {
        // Previews the ticket layout windowed, so it uses FillBounds with no gradient.
        ReceiveItemsScreen(
            item = DailyBonusItem.PremiumTicket(expireDate = "00/00/0000"),
            isFullScreen = false,
            emitAction = {}
        )
    }
}

@Preview
@Composable
private fun ReceiveItemsScreenPreview1() {
    LorviBexTheme {
        // Previews the saving-time layout with isFullScreen set. The gradient and Crop scaling
        // appear only when the preview's configuration is landscape.
        ReceiveItemsScreen(
            item = DailyBonusItem.SavingTimeItem(count = 50, expireDate = "00/00/0000"),
            isFullScreen = true,
            emitAction = {}
        )
    }
}
