/*
 * Draws a bubble graphic with a localized caption and a day number laid over its top. The drawable
 * is placed first in a Box, so the text row that follows is drawn on top of it. A preview
 * composable renders the bubble with day 2.
 */
package com.lorvibex.presentation.newusermission.detail.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TodayBubble(
    modifier: Modifier = Modifier,
    day: Int = 0,
) {
    // TopCenter alignment pins both the image and the text row to the top middle of the Box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        Icon(
            painter = painterResource(R.drawable.new_user_mission_today_bubble),
            contentDescription = null,
        )
        // The fixed 38 dp height keeps the text vertically centred in a band at the top of the
        // image, whatever the image's full height.
        Row(
            modifier = Modifier.height(38.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.id_today_get_item),
                color = SemanticColor.surface,
                textAlign = TextAlign.Center,
                style = LorviBexTypography.NewUserMission.todayGetItem,
            )
            // The day is interpolated directly, so day 2 gives "(2日目)" and the default of 0 gives
            // "(0日目)".
            Text(
                text = "(${day}日目)",
                color = SemanticColor.surface,
                style = LorviBexTypography.NewUserMission.dayNumber,
            )
        }
    }
}

@Composable
@Preview
fun TodayBubblePreview() {
    // Passing 2 shows the day formatting with a non-default value in the preview.
    TodayBubble(
        day = 2,
    )
}
