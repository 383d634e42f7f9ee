/*
 * Shows a decorative header image whose drawable is chosen from the deadline label. A null content
 * description leaves it out of accessibility announcements.
 */
package com.lorvibex.presentation.comebackmission.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.value.DeadlineLabel
import com.lorvibex.R

@Composable
fun Step2ClearedHeaderImage(
    deadlineLabel: DeadlineLabel,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(
            when (deadlineLabel) {
                DeadlineLabel.TODAY -> R.drawable.bg_cmb_view_bar_sp_2
                DeadlineLabel.TOMORROW -> R.drawable.bg_cmb_view_bar_sp_3
                DeadlineLabel.DAY_AFTER_TOMORROW -> R.drawable.bg_cmb_view_bar_sp_1
            },
        ),
        contentScale = ContentScale.Fit,
        contentDescription = null,
        modifier = modifier
            .widthIn(max = 480.dp)
            .fillMaxWidth(),
    )
}
