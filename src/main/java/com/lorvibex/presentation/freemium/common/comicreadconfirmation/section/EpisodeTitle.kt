/*
 * Shows an episode heading, the short title and the title joined by one space, centered in a
 * full-width column with 12dp padding. When showHint is true, a 12dp gap and a smaller centered
 * hint string from resources follow it. The heading's line limit follows the device orientation.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.section

import android.content.res.Configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvibex.R

@Composable
fun EpisodeTitle(
    title: String,
    shortTitle: String,
    showHint: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The line limit reads LocalConfiguration, so portrait allows 3 lines, while landscape or
        // any other orientation value allows 1, with overflow cut by an ellipsis; unlike the hint,
        // no textAlign is set here.
        Text(
            text = "$shortTitle $title",
            color = colorResource(R.color.gray_444444),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) 3 else 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The spacer sits inside this branch, so no 12dp gap is left under the heading when the
        // hint is hidden.
        if (showHint) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.comic_freemium_confirm_to_watch_all_pages_how_to_use_title),
                color = colorResource(R.color.gray_444444),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
