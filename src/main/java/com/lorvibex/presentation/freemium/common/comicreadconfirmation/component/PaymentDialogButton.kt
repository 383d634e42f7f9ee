/*
 * Renders one payment option of the comic-read confirmation dialog: a coin icon with a price line,
 * and below it a line giving how many coins and points the payment uses. The price wording is
 * chosen by the PaymentInfo subtype, purchase or rental. Rentals also get a smaller, lighter
 * expiry note after the price. A tap hands the caller the same PaymentInfo the button displays.
 * The previews show both subtypes with three coin/point splits of a price of 100.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon
import com.lorvibex.presentation.freemium.common.PaymentInfo

/**
 * Wraps the content in ComicReadConfirmationDialogButton with 12dp horizontal padding and the
 * gray3 color. It centers the price row above the coin/point description line.
 */
@Composable
internal fun PaymentDialogButton(
    paymentInfo: PaymentInfo,
    onClick: (PaymentInfo) -> Unit,
) {
    // Keyed on both inputs, so the cached zero-argument lambda is rebuilt whenever the callback or
    // the payment changes. Dropping paymentInfo from the keys would make taps report an earlier
    // payment after recomposition.
    val onButtonClick = remember(onClick, paymentInfo) {
        {
            onClick(paymentInfo)
        }
    }
    // Tap handling goes through onButtonClick. The content lambda itself has no click logic.
    ComicReadConfirmationDialogButton(
        modifier = Modifier.padding(horizontal = 12.dp),
        color = colorResource(id = R.color.gray3),
        content = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_coin),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp),
                    )
                    // A 2dp gap keeps the 16dp coin icon from touching the price text.
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = buildAnnotatedString {
                            // The when has no else branch, so it compiles only while these two
                            // branches cover every PaymentInfo subtype. A new subtype must get its
                            // own branch here.
                            val cost = when (paymentInfo) {
                                is PaymentInfo.PurchaseInfo -> {
                                    // The price is passed as a format argument. For the previews,
                                    // 100 is inserted into the purchase cost string.
                                    stringResource(id = R.string.common_comic_read_cost_purchase, paymentInfo.price)
                                }
                                is PaymentInfo.RentalInfo -> {
                                    // This uses the rental cost string with the same price
                                    // argument. The expiry suffix is added separately below.
                                    stringResource(id = R.string.common_comic_read_cost_rental, paymentInfo.price)
                                }
                            }
                            append(cost)
                            // Only rentals get the suffix, in a nested span at 13sp and weight
                            // W300, against the Text's base 14sp and Normal weight. Purchases show
                            // the cost alone.
                            if (paymentInfo is PaymentInfo.RentalInfo) {
                                withStyle(
                                    style = SpanStyle(
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.W300,
                                    )
                                ) {
                                    append(stringResource(id = R.string.common_comic_read_expire))
                                }
                            }
                        },
                        color = colorResource(id = R.color.black),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // usedCoinCount and usedPointCount are passed in that order, so they must match
                // the placeholder order in the description string.
                Text(
                    text = stringResource(
                        id = R.string.common_comic_read_pay_description,
                        paymentInfo.usedCoinCount,
                        paymentInfo.usedPointCount,
                    ),
                    color = colorResource(id = R.color.black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        },
        onClick = onButtonClick,
    )
}

/**
 * Purchase where points cover the whole price of 100: 0 coins and 100 points.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReadCoinPurchaseButtonEnoughPoint() {
    PaymentDialogButton(
        paymentInfo = PaymentInfo.PurchaseInfo(
            price = 100,
            usedCoinCount = 0,
            usedPointCount = 100,
        ),
        onClick = {},
    )
}

/**
 * Purchase paid entirely with coins: 100 coins and 0 points.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReadCoinPurchaseButtonNoPoint() {
    PaymentDialogButton(
        paymentInfo = PaymentInfo.PurchaseInfo(
            price = 100,
            usedCoinCount = 100,
            usedPointCount = 0,
        ),
        onClick = {},
    )
}

/**
 * Purchase split evenly: 50 coins plus 50 points make up the price of 100.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReadCoinPurchaseButtonShortagePoint() {
    PaymentDialogButton(
        paymentInfo = PaymentInfo.PurchaseInfo(
            price = 100,
            usedCoinCount = 50,
            usedPointCount = 50,
        ),
        onClick = {},
    )
}

/**
 * Rental counterpart of the all-points purchase. It also shows the expiry suffix.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReadCoinRentalButtonEnoughPoint() {
    PaymentDialogButton(
        paymentInfo = PaymentInfo.RentalInfo(
            price = 100,
            usedCoinCount = 0,
            usedPointCount = 100,
        ),
        onClick = {},
    )
}

/**
 * Rental paid entirely with coins, 100 coins and 0 points, with the expiry suffix.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReadCoinRentalButtonNoPoint() {
    PaymentDialogButton(
        paymentInfo = PaymentInfo.RentalInfo(
            price = 100,
            usedCoinCount = 100,
            usedPointCount = 0,
        ),
        onClick = {},
    )
}

/**
 * Rental split 50 coins and 50 points, so the description line shows both counts as non-zero.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReadCoinRentalButtonShortagePoint() {
    PaymentDialogButton(
        paymentInfo = PaymentInfo.RentalInfo(
            price = 100,
            usedCoinCount = 50,
            usedPointCount = 50,
        ),
        onClick = {},
    )
}
