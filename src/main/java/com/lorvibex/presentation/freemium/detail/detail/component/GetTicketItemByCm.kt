/*
 * Draws a full-width, bordered, rounded row that acts as a single tap target, with a centred icon
 * and bold label on the left and a chevron pinned to the right edge. The caller supplies layout
 * changes through modifier and the tap action through onClick, and both default to values that do
 * nothing.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.MediumSavingTimeItemIcon

@Composable
internal fun GetTicketItemByCm(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so it wraps the border and background. clickable sits
    // before padding, so the 8dp vertical padding is also part of the tap area.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = colorResource(R.color.token_stroke),
                RoundedCornerShape(
                    size = 4.dp,
                ),
            )
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(4.dp),
            )
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this row all the width the chevron row leaves over, so the icon and
        // label are centred in that remaining space rather than across the whole row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MediumSavingTimeItemIcon()
            Spacer(modifier = Modifier.width(6.dp))
            // The label uses a fixed 13sp bold size, so it does not grow with the composable's
            // width; a long translation may need more room than the weighted row offers.
            Text(
                text = stringResource(R.string.alias_get_tickets_by_cm_label),
                color = colorResource(R.color.warm_gray80),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Row(
            modifier = Modifier.padding(end = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // A null contentDescription marks the chevron as decorative for accessibility
            // services.
            Image(
                painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
)
@Composable
private fun PreviewGetTicketItemByCm() {
    // Uses the defaults, so tapping the preview does nothing.
    GetTicketItemByCm()
}
