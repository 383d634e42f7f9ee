/*
 * Builds the body of the read-confirmation dialog for a comic episode sold for coins. From top to
 * bottom it shows a blank area that closes the dialog when tapped, a comment button, a white
 * panel, and a cancel button. The panel holds the episode title, the coin and point balance, and
 * the payment buttons. Every user action becomes a ComicReadConfirmationViewEvent passed to
 * viewEvent, except closing, which calls onDismiss. The rentalAvailable and purchasable flags of
 * the item alone decide which payment buttons appear, so the panel can show two, one or none.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.section.SellStatus
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ComicReadConfirmationDialogCancelButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.CommentReadDialogButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButton

/**
 * Holds no state of its own: everything shown comes from item, and a new item passed in is drawn
 * again by Compose.
 */
@Composable
fun ComicReadConfirmationSellDialogContent(
    item: ComicReadConfirmation.SellComic,
    viewEvent: (ComicReadConfirmationViewEvent) -> Unit,
    onDismiss: () -> Unit
) {
    // The empty Row uses weight(1f), so it takes whatever height the other children leave over;
    // that filler is the blank tap area.
    ComicReadConfirmationDialogColumn {
        // 空き領域をタップするとダイアログを閉じる
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickable(
                    onClick = onDismiss,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {}
        // The comment event carries the item's bookTitle together with the episode number, not the
        // episode title.
        CommentReadDialogButton(
            onClick = {
                viewEvent(
                    ComicReadConfirmationViewEvent.OnClickComment(
                        episodeNumber = item.episodeNumber,
                        bookTitle = item.bookTitle,
                    )
                )
            },
        )
        Spacer(modifier = Modifier.height(10.dp))

        // Only the top corners are rounded, at 6.dp each; the bottom edge stays square.
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.mng_white),
                    shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // showHint is always true in this dialog.
            EpisodeTitle(
                title = item.title,
                shortTitle = item.shortTitle,
                showHint = true,
            )
            // The trailing lambda is the callback SellStatus is given; here it always sends
            // OnClickAddCoins, with no item data attached.
            SellStatus(
                item.coinCount,
                item.pointCount,
                item.pointBackBubble,
                null,
            ) {
                viewEvent(ComicReadConfirmationViewEvent.OnClickAddCoins)
            }
            // If neither flag below is set, the panel ends with this 12.dp gap and shows no
            // payment button.
            Spacer(modifier = Modifier.height(12.dp))

            // 利用可能なもののみ表示
            if (item.rentalAvailable) {
                // The rental event bundles the episode number and title, the current coin and
                // point balances, and the payment info the button hands back.
                PaymentDialogButton(
                    paymentInfo = item.rentalInfo,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickReadByCoin(
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                                coinCount = item.coinCount,
                                pointCount = item.pointCount,
                                rentalInfo = it as PaymentInfo.RentalInfo,
                            )
                        )
                    },
                )
                // Each shown button is followed by an 8.dp gap, so with both flags true the order
                // is rental, 8.dp, purchase, 8.dp.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // This flag is checked independently of rentalAvailable; when both are true, purchase
            // is listed below rental.
            if (item.purchasable) {
                // Same shape as the rental event, but built from purchaseInfo and sent as
                // OnClickPurchase.
                PaymentDialogButton(
                    paymentInfo = item.purchaseInfo,
                    onClick = {
                        viewEvent(
                            ComicReadConfirmationViewEvent.OnClickPurchase(
                                episodeNumber = item.episodeNumber,
                                episodeTitle = item.title,
                                coinCount = item.coinCount,
                                pointCount = item.pointCount,
                                purchaseInfo = it as PaymentInfo.PurchaseInfo
                            )
                        )
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // The cancel button and the blank tap area both call onDismiss, so both ways of closing
        // end the same way.
        ComicReadConfirmationDialogCancelButton(onClick = onDismiss)
    }
}

/**
 * With rentalAvailable true and purchasable false, only the rental button appears, and
 * pointBackPercentage is null.
 */
@Preview
@Composable
private fun PreviewComicReadConfirmationSellDialogContent() {
    ComicReadConfirmationSellDialogContent(
        item = ComicReadConfirmation.SellComic(
            key = "1",
            episodeNumber = 1,
            title = "第一話",
            bookTitle = "範馬刃牙",
            coinCount = 11000,
            pointCount = 50,
            needCoinCount = 100,
            shortTitle = "刃牙",
            needPurchaseCoinCount = 20000,
            pointBackPercentage = null,
            rentalAvailable = true,
            purchasable = false,
        ),
        viewEvent = {},
        onDismiss = {},
    )
}

/**
 * Differs from the first preview only in pointBackPercentage, here 100.
 */
@Preview
@Composable
private fun PreviewComicReadConfirmationPointBackSellDialogContent() {
    ComicReadConfirmationSellDialogContent(
        item = ComicReadConfirmation.SellComic(
            key = "1",
            episodeNumber = 1,
            title = "第一話",
            bookTitle = "範馬刃牙",
            coinCount = 11000,
            pointCount = 50,
            needCoinCount = 100,
            shortTitle = "刃牙",
            needPurchaseCoinCount = 20000,
            pointBackPercentage = 100,
            rentalAvailable = true,
            purchasable = false,
        ),
        viewEvent = {},
        onDismiss = {},
    )
}
