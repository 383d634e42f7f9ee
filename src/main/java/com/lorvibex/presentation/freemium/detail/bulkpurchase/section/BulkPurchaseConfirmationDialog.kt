/*
 * Shows a full-width dialog that asks the user to confirm buying several episodes at once. A white
 * card pinned to the bottom of the screen holds a title with the episode count, a message, the
 * coin and point balances, a pay button and a cancel button. The dialog keeps no state: the caller
 * supplies every count and callback. The pay button builds a PurchaseInfo and hands it back with
 * the current balances. The cancel button, the empty upper area and the platform dismiss all go to
 * onDismissRequest.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.section.SellStatus
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.ComicReadConfirmationDialogCancelButton
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.component.PaymentDialogButton
import com.lorvibex.utils.ifTrue

// Bottom space kept free for the navigation bar on API 35+
private val NAV_PADDING = 88.dp

/**
 * needCoinCount becomes the price shown on the pay button, and usedCoinCount and usedPointCount go
 * into the same PurchaseInfo. coinCount and pointCount are the balances shown in SellStatus and
 * are also passed back to onPurchaseButtonClicked.
 */
@Composable
fun BulkPurchaseConfirmationDialog(
    episodesCount: Int,
    needCoinCount: Int,
    coinCount: Int,
    pointCount: Int,
    usedCoinCount: Int,
    usedPointCount: Int,
    pointBackBubble: PointBackBubble?,
    onAddCoinsButtonClicked: () -> Unit,
    onPurchaseButtonClicked: (
        paymentInfo: PaymentInfo.PurchaseInfo,
        coinCount: Int,
        pointCount: Int
    ) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Turning off usePlatformDefaultWidth lets the content span the whole window. With
    // decorFitsSystemWindows off, the content can extend under the system bars, which the bottom
    // padding below accounts for.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        // The column fills the screen, and the weighted Row takes whatever space is left, so the
        // card always sits at the bottom of the column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .ifTrue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    Modifier.padding(bottom = NAV_PADDING)
                }
        ) {
            // Empty area above the content; tapping it dismisses the dialog
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable { onDismissRequest() }
            ) {}
            // The card fills the width left after the outer 24dp side padding and draws its white
            // background clipped to 6dp rounded corners.
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.white), RoundedCornerShape(6.dp))
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title resource is used as a format pattern filled with episodesCount, so it
                // must hold a placeholder that accepts an Int; the preview's 10 gives a title for
                // ten episodes.
                Text(
                    text = stringResource(id = R.string.bulk_purchase_dialog_content_title).format(episodesCount),
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 4.dp
                    ),
                    color = colorResource(R.color.black_complex),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = stringResource(id = R.string.bulk_purchase_dialog_content_message),
                    color = colorResource(R.color.black_complex),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Help is disabled here by passing null, and a null pointBackBubble is passed
                // through unchanged.
                SellStatus(
                    coinCount = coinCount,
                    pointCount = pointCount,
                    bubble = pointBackBubble,
                    onHelpClick = null,
                    onAddCoinsButtonClicked = onAddCoinsButtonClicked,
                )
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                // The click argument is cast to PaymentInfo.PurchaseInfo before it reaches
                // onPurchaseButtonClicked, so this handler depends on the button reporting that
                // subtype.
                PaymentDialogButton(
                    paymentInfo = PaymentInfo.PurchaseInfo(
                        price = needCoinCount,
                        usedCoinCount = usedCoinCount,
                        usedPointCount = usedPointCount,
                    ),
                    onClick = {
                        onPurchaseButtonClicked(it as PaymentInfo.PurchaseInfo, coinCount, pointCount)
                    }
                )
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                // This uses the same callback as the outside tap and the dialog's own dismiss, so
                // the caller cannot tell these ways of closing apart.
                ComicReadConfirmationDialogCancelButton(
                    onClick = onDismissRequest
                )
            }
        }
    }
}

/**
 * Renders a case where the 300 needed is covered entirely by points (300 points, 0 coins), with
 * 100 coins and 500 points in hand and no bubble.
 */
@Composable
@Preview
private fun PreviewBulkPurchaseConfirmationDialog() {
    LorviBexTheme {
        BulkPurchaseConfirmationDialog(
            episodesCount = 10,
            needCoinCount = 300,
            coinCount = 100,
            pointCount = 500,
            usedCoinCount = 0,
            usedPointCount = 300,
            pointBackBubble = null,
            onAddCoinsButtonClicked = {},
            onPurchaseButtonClicked = { _, _, _ -> },
            onDismissRequest = {},
        )
    }
}
