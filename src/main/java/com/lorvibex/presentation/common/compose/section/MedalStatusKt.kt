/*
 * Draws a full-width gray status row that shows the user's medal, coin and point balances side by
 * side, with an optional help button at its end. MedalStatus chooses which medal widget to show
 * and whether the help section appears. The coin widget receives the optional point-back bubble
 * and the add-coins callback. The four preview functions call MedalStatus with fixed sample
 * values, each covering one case: plain, with a bubble, with help, and with bonus medals.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.RoundButton
import com.lorvibex.presentation.common.compose.component.RowDivider
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.footer.component.BonusMedalCount
import com.lorvibex.presentation.freemium.common.footer.component.CoinCount
import com.lorvibex.presentation.freemium.common.footer.component.FreeMedalCount
import com.lorvibex.presentation.freemium.common.footer.component.PointCount
import com.lorvibex.presentation.freemium.common.footer.component.SpMedalCount

/**
 * Every count is passed straight through to its widget without checks; only bonusMedalCount and
 * onHelpClicked change what is laid out.
 */
@Composable
fun MedalStatus(
    freeMedalCount: Int,
    spMedalCount: Int,
    bonusMedalCount: Int,
    coinCount: Int,
    pointCount: Int,
    bubble: PointBackBubble? = null,
    onHelpClicked: (() -> Unit)? = null,
    onAddCoinsButtonClicked: () -> Unit,
) {
    // The background comes before the padding, so the gray also fills the 12dp inset. Children are
    // centered horizontally and aligned on their bottom edges.
    Row(
        Modifier
            .background(colorResource(R.color.gray_f7f7f7), shape = RectangleShape)
            .padding(all = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Bonus medals replace the free medal count only when the bonus count is strictly
        // positive: bonusMedalCount 5 shows BonusMedalCount with 5, while 0 or any negative value
        // shows FreeMedalCount instead.
        if (0 < bonusMedalCount) {
            BonusMedalCount(medalCount = bonusMedalCount)
        } else {
            FreeMedalCount(freeMedalCount = freeMedalCount)
        }
        // The same 8dp spacer separates each pair of neighbouring counts.
        Spacer(modifier = Modifier.size(8.dp))
        SpMedalCount(count = spMedalCount)
        Spacer(modifier = Modifier.size(8.dp))
        CoinCount(
            count = coinCount,
            bubble = bubble,
            onAddCoinsButtonClicked = onAddCoinsButtonClicked,
        )
        Spacer(modifier = Modifier.size(8.dp))
        PointCount(pointCount = pointCount)
        // The divider and the help button are added together, and only when a callback is given,
        // so callers that leave onHelpClicked null get the counts alone.
        if (onHelpClicked != null) {
            RowDivider(Modifier.padding(bottom = 8.dp), 16.dp)
            RoundButton(
                onClicked = onHelpClicked,
                icon = {
                    Text(
                        text = stringResource(id = R.string.freemium_medal_help),
                    )
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MedalStatusPreview() = LorviBexTheme {
    MedalStatus(
        freeMedalCount = 1,
        spMedalCount = 2,
        bonusMedalCount = 0,
        coinCount = 3,
        pointCount = 400,
        onAddCoinsButtonClicked = {},
    )
}

/**
 * Passing a bubble with pointBackPercentage 16 shows the coin count together with its point-back
 * bubble.
 */
@Preview(showBackground = true)
@Composable
fun MedalStatusWithPointBackPreview() = LorviBexTheme {
    MedalStatus(
        freeMedalCount = 1,
        spMedalCount = 2,
        bonusMedalCount = 0,
        coinCount = 3,
        pointCount = 400,
        bubble = PointBackBubble(pointBackPercentage = 16),
        onAddCoinsButtonClicked = {},
    )
}

@Preview(showBackground = true)
@Composable
fun MedalStatusWithHelpPreview() = LorviBexTheme {
    MedalStatus(
        freeMedalCount = 1,
        spMedalCount = 2,
        bonusMedalCount = 0,
        coinCount = 3,
        pointCount = 400,
        onHelpClicked = {},
        onAddCoinsButtonClicked = {},
    )
}

/**
 * A bonusMedalCount of 5 makes the row show the bonus count in place of the free count of 1.
 */
@Preview(showBackground = true)
@Composable
fun MedalStatusWithBonusMedalPreview() = LorviBexTheme {
    MedalStatus(
        freeMedalCount = 1,
        spMedalCount = 2,
        bonusMedalCount = 5,
        coinCount = 3,
        pointCount = 400,
        onHelpClicked = {},
        onAddCoinsButtonClicked = {},
    )
}
