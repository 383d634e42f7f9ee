/*
 * Lays out one tappable row from left to right. A weighted spacer pushes the badge and chevron to
 * the right edge, whatever the title's length. Each optional piece brings its own gap, so a
 * missing piece leaves no stray space.
 */
package com.lorvibex.fragments.menu.compose.list.section

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * One My page menu row: optional icon, title, optional text after it, a badge when badgeCount is
 * above 0, and a chevron. A tap runs action when one is given, else onClick.
 */
@Composable
fun MyPageCell(
    @DrawableRes iconResId: Int? = null,
    @StringRes titleResId: Int,
    badgeCount: Int = 0,
    additionalText: String? = null,
    onClick: () -> Unit = {},
    action: (() -> Unit)? = null,
) {
    // Modifier order matters: clickable comes before padding, so taps on the 16 by 14 dp padding
    // still count and the ripple covers it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { (action ?: onClick)() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its 12 dp gap are dropped together, so without an icon the title starts at
        // the padding.
        if (iconResId != null) {
            Icon(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Text(
            text = stringResource(titleResId),
            color = colorResource(R.color.color_1_of_general_content),
            fontSize = 14.sp,
        )
        // A null text adds no gap, but an empty string still adds the 8 dp gap.
        if (additionalText != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = additionalText, color = colorResource(R.color.color_1_of_general_content), fontSize = 14.sp)
        }
        // Takes all the width left over after the fixed pieces.
        Spacer(modifier = Modifier.weight(1f))
        // A count of 0 or less shows no badge. There is no upper cap, so 3 shows "3" and 120 shows
        // "120" in full.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier.background(Color.Red, CircleShape).padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = badgeCount.toString(), color = Color.White, fontSize = 11.sp)
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
    }
}
