/*
 * Renders a coin balance as an optional point-back bubble stacked above a row with a coin icon, a
 * bold count and an add button that passes its click straight to the caller. The bubble appears
 * only for a positive percentage, and the two previews cover both cases.
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.CoinEpisodeIcon
import com.lorvibex.presentation.common.compose.component.PointBackBubbleText
import com.lorvibex.presentation.common.compose.component.RoundButton
import com.lorvibex.presentation.freemium.common.PointBackBubble

@Composable
fun CoinCount(
    modifier: Modifier = Modifier,
    count: Int,
    bubble: PointBackBubble? = null,
    onAddCoinsButtonClicked: () -> Unit,
) {
    // The caller's modifier goes to the inner row, not this column, so outside sizing or padding
    // does not include the bubble.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null bubble or a percentage of 0 or less hides both the bubble and its spacer, so
        // PointBackBubble(pointBackPercentage = 0) draws only the row.
        if (bubble != null && bubble.pointBackPercentage > 0) {
            PointBackBubbleText(bubble.pointBackPercentage)
            Spacer(modifier = Modifier.height(4.dp))
        }

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            CoinEpisodeIcon()
            // The count is printed as a plain decimal with no grouping, so 1200 appears as "1200".
            Text(
                text = "$count",
                color = colorResource(id = R.color.primary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Clicks call onAddCoinsButtonClicked with no arguments, and no state changes here.
            RoundButton(
                icon = {
                    Text(text = "追加")
                },
                onClicked = onAddCoinsButtonClicked,
            )
        }
    }
}

@Preview
@Composable
fun CoinCountPreview() {
    LorviBexTheme {
        CoinCount(
            count = 0,
            onAddCoinsButtonClicked = {},
        )
    }
}

/**
 * A percentage of 50 makes the bubble branch draw above the zero-coin row.
 */
@Preview
@Composable
fun CoinCountWithPointBackPreview() {
    LorviBexTheme {
        CoinCount(
            count = 0,
            bubble = PointBackBubble(pointBackPercentage = 50),
            onAddCoinsButtonClicked = {},
        )
    }
}
