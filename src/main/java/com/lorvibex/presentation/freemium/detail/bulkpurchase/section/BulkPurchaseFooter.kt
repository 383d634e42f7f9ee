/*
 * Draws the bottom bar of a bulk purchase: a left column with the point-back bubble stacked over a
 * row of coin icon, point total and purchased/total tally, and a purchase button pushed to the
 * right edge. All data arrives as parameters and clicks go straight to the caller's onClick, so
 * the bar keeps no state of its own.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.data.entity.v2.PointBackInfoEntity
import com.lorvibex.presentation.common.compose.component.CoinIcon
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.BulkPurchaseButton
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.PointBackEventBubble

/**
 * Every parameter has a sample default, so a bare call, as in the preview, renders a filled-in
 * footer.
 */
@Composable
fun BulkPurchaseFooter(
    points: Int = 63412,
    purchasedCount: Int = 45,
    totalCount: Int = 57,
    pointBackEventEntity: PointBackInfoEntity? = null,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.gray_200), shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PointBackEventBubble(pointBackInfo = pointBackEventEntity)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CoinIcon()
                Spacer(Modifier.width(4.dp))
                // The %,d pattern groups thousands using the default locale, so 63412 shows as
                // 63,412 under an English locale.
                Text(
                    text = "%,d".format(points),
                    color = colorResource(id = R.color.gray_800),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.width(4.dp))
                // With the defaults this reads (45/57話); both counts are shown as given, with no
                // check that purchasedCount stays within totalCount.
                Text(
                    text = "(${purchasedCount}/${totalCount}話)",
                    color = colorResource(id = R.color.gray_650),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
        // Takes all leftover row width, so the button stays at the right end however wide the text
        // column is.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when purchasedCount is positive: the default 45 enables it, while 0
        // disables it.
        BulkPurchaseButton(
            modifier = Modifier.height(44.dp),
            enabled = purchasedCount > 0,
            onClick = onClick
        )
    }
}

@Preview
@Composable
private fun PreviewBulkPurchaseFooter() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BulkPurchaseFooter()
        // Passing zero points and zero purchased shows the disabled button state beside the
        // default footer.
        BulkPurchaseFooter(points = 0, purchasedCount = 0)
    }
}
