/*
 * Draws one purchase-history row for a free book: a 60 by 88 dp Calligraphy box given expiredAt,
 * then the title and a localized count line built from currentCount and totalCount, with a 1 dp
 * divider below. Only the inner row is clickable and calls onClick. The outer column fixes the row
 * height and shifts all content right when isWide is true.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Calligraphy

/**
 * currentCount and totalCount have no defaults, so every caller must supply them, while the other
 * parameters can be left out.
 */
@Composable
fun PurchasedFreeBookRow(
    isWide: Boolean = false,
    title: String = "test",
    currentCount: Int,
    totalCount: Int,
    expiredAt: String = "",
    onClick: () -> Unit = {},
) {
    // The 105 dp height holds the inner row, 8 + 88 + 8 = 104 dp of padding and box, plus the 1 dp
    // divider. The start inset is 80 dp in wide layouts and 16 dp otherwise.
    Column(
        modifier = Modifier
            .height(105.dp)
            .fillMaxWidth()
            .padding(
                start = if (isWide) 80.dp else 16.dp,
            )
    ) {
        // Because clickable comes before padding, the 8 dp vertical padding is part of the touch
        // area.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(
                    vertical = 8.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(60.dp)
                    .height(88.dp),
            ) {
                // expiredAt is passed through as given, with null as the third argument.
                Calligraphy(
                    Modifier.fillMaxSize(),
                    expiredAt,
                    null,
                )
            }
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                    )
                    .fillMaxWidth(),
            ) {
                // The title fills the remaining width and wraps to at most three lines.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.text_color),
                    fontSize = 13.sp,
                    maxLines = 3,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // currentCount and totalCount fill the format arguments of free_book_count in that
                // order.
                Text(
                    text = stringResource(
                        id = R.string.free_book_count,
                        currentCount,
                        totalCount,
                    ),
                    color = colorResource(id = R.color.text_share_count_color),
                    fontSize = 10.sp,
                )
            }
        }
        // Divider line below the row
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(
                    start = 76.dp,
                )
                .background(colorResource(id = R.color.divide_line_color_2))
        )
    }
}
