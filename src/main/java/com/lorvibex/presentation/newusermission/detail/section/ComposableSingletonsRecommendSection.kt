/*
 * Keeps one shared composable lambda, typed as RowScope content, that ignores its receiver and
 * lays out a recommend button's label and trailing arrow in its own full-width row.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

internal object ComposableSingletonsRecommendSection {
    // Content of the recommend button: centered label with an arrow at the end.
    val buttonContent: @Composable (RowScope.() -> Unit) = {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Both spacers take weight 1f, so the free width is split evenly around the label,
            // which stays centered between the row start and the arrow rather than across the
            // whole row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.new_user_misson_detail_recommend),
                modifier = Modifier.padding(start = 16.dp),
                style = LorviBexTypography.NewUserMission.recommend,
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null contentDescription leaves the arrow out of accessibility announcements, so
            // only the label is read.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp),
            )
        }
    }
}
