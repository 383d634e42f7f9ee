/*
 * Draws a full-width footer strip that shows the coin count and point count side by side and, when
 * a round handler is supplied, also a divider and a round-result button. Every value and callback
 * comes from the caller, and the strip keeps no state of its own.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.RoundButton
import com.lorvibex.presentation.common.compose.component.RowDivider
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.footer.component.CoinCount
import com.lorvibex.presentation.freemium.common.footer.component.PointCount

@Composable
fun CoinAndPointCount(
    modifier: Modifier = Modifier,
    coinCount: Int,
    pointCount: Int,
    bubble: PointBackBubble? = null,
    onRoundButtonClicked: (() -> Unit)?,
    onAddCoinsButtonClicked: () -> Unit
) {
    // Background is applied before padding, so the 12 dp inset stays inside the coloured area.
    // Children are grouped at the centre and aligned on their lower edges, so items of different
    // heights line up at the bottom.
    Row(
        modifier = modifier
            .background(
                color = colorResource(R.color.background_secondary),
                shape = RectangleShape,
            )
            .padding(
                vertical = 12.dp,
                horizontal = 12.dp,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The bubble and the add-coins callback are handed to CoinCount unchanged; nothing else in
        // this strip uses them.
        CoinCount(
            count = coinCount,
            bubble = bubble,
            onAddCoinsButtonClicked = onAddCoinsButtonClicked,
        )
        // The gap stays at 8 dp because the row centres its children instead of spreading them
        // across the width.
        Spacer(Modifier.width(8.dp))
        PointCount(
            pointCount = pointCount
        )

        // The divider and button are only shown when a click handler is given
        if (onRoundButtonClicked != null) {
            // The 8 dp bottom padding lifts the divider off the row's bottom edge, which matters
            // because the row aligns children to the bottom.
            RowDivider(
                Modifier.padding(bottom = 8.dp),
                16.dp,
            )
            // The same non-null handler that made this section visible becomes the button's click
            // action.
            RoundButton(
                icon = {
                    Text(text = stringResource(R.string.round_result))
                },
                onClicked = onRoundButtonClicked,
            )
        }
    }
}
