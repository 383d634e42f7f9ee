/*
 * Draws one store book entry in Compose: a fixed-size cover on the left and, on the right, an
 * optional free-campaign badge with its end date, the book description, and a bottom row of up to
 * two buttons. StoreBookItem chooses which buttons to show by checking whether storeBook.freeInfo
 * and storeBook.paidInfo are null, and it passes taps straight to the two callbacks it receives.
 * FreeButton and PaidButton each change their label when openBookshelf is set. A divider under the
 * row is indented so it lines up with the text column.
 */
package com.lorvibex.presentation.freemium.detail

import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme

/**
 * Holds no state of its own: every element is recomputed from storeBook on each recomposition, and
 * the caller handles all click effects through the two lambdas.
 */
@Composable
fun StoreBookItem(
    storeBook: StoreBook,
    onFreeButtonClicked: () -> Unit,
    onPaidButtonClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            LorviBexBookImage(
                modifier = Modifier.size(60.dp, 84.dp),
                url = storeBook.coverImage,
                null,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The badge row appears only when freeInfo and its endDate are both non-null. The
                // end date is passed as the format argument of the end-date string.
                storeBook.freeInfo?.endDate?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.blue_2A8DE8),
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            text = stringResource(R.string.freemium_detail_free_campaign),
                            color = colorResource(id = R.color.white),
                            fontSize = 8.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                        Text(
                            text = stringResource(R.string.freemium_detail_campaign_end_date, it),
                            color = colorResource(id = R.color.blue_2A8DE8),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // The factory inflates the layout once, with no parent and without attaching it.
                // The update block runs again when storeBook.description changes. The cast needs
                // the layout's root to be a TextView, or inflation throws ClassCastException.
                AndroidView(
                    factory = {
                        LayoutInflater.from(it)
                            .inflate(R.layout.comic_detail_store_item_title_text_view, null, false) as TextView
                    },
                    update = { view ->
                        view.text = storeBook.description
                    },
                )
                // Takes up the column's leftover height so the button row sits at the bottom,
                // whatever the description's length.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // With only one button, it takes the right half of the row
                    if (storeBook.freeInfo == null || storeBook.paidInfo == null) {
                        // Example: with only paidInfo present, this Spacer and the paid button
                        // each have weight 1f, so the button gets half the width left after the
                        // 8dp gap. With both infos null, the Spacer fills the row and no button is
                        // shown.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // Buttons are added left to right in this order, so when both exist the free
                    // button is on the left and the paid button on the right.
                    storeBook.freeInfo?.let { freeInfo ->
                        FreeButton(
                            modifier = Modifier.weight(1f).height(28.dp),
                            openBookshelf = freeInfo.openBookshelf,
                            onClick = onFreeButtonClicked,
                        )
                    }
                    storeBook.paidInfo?.let { paidInfo ->
                        PaidButton(
                            modifier = Modifier.weight(1f).height(28.dp),
                            price = paidInfo.price,
                            openBookshelf = paidInfo.openBookshelf,
                            onClick = onPaidButtonClicked,
                        )
                    }
                }
            }
        }
        // 16dp row start padding plus the 60dp cover width plus the 16dp row spacing gives 92dp.
        // This starts the divider under the text column, and it must be changed together with
        // those three values above.
        val startPadding = 16.dp + 60.dp + 16.dp
        Divider(
            modifier = Modifier
                .padding(start = startPadding, end = 16.dp),
        )
    }
}

@Composable
private fun FreeButton(
    modifier: Modifier = Modifier,
    openBookshelf: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.red),
            contentColor = colorResource(id = R.color.white),
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // When the book can be opened from the bookshelf, the open-bookshelf label replaces the
        // read label, and the click still goes to the same onClick.
        Text(
            text = stringResource(
                if (openBookshelf) R.string.button_open_bookshelf
                else R.string.freemium_detail_free_store_book_read_button_title
            ),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun PaidButton(
    modifier: Modifier = Modifier,
    price: Int,
    openBookshelf: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.yellow),
            contentColor = colorResource(id = R.color.white),
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Button content is laid out as a row. In the bookshelf case only the label is shown, and
        // the buy icon and price are dropped.
        if (openBookshelf) {
            Text(
                text = stringResource(R.string.button_open_bookshelf),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.icon_inbtn_buy),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = price.toString(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Wraps the item in LorviBexTheme with no-op callbacks, so the buttons render but taps do nothing.
 */
@Composable
fun PreviewStoreBookItem(storeBook: StoreBook) {
    LorviBexTheme {
        StoreBookItem(
            storeBook = storeBook,
            onFreeButtonClicked = {},
            onPaidButtonClicked = {},
        )
    }
}
