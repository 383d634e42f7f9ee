/*
 * Renders a reward block with a 68 dp medal icon stacked above a bold, centered label, where the
 * label is a formatted string resource that has the count filled in.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SpMedalIcon

/**
 * count goes straight into the string resource's format arguments, and no range check is made
 * here, so zero or negative values reach the text unchanged.
 */
@Composable
fun MissionRewardWithSpMedal(
    count: Int,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SpMedalIcon(
            modifier = Modifier.size(68.dp),
        )
        // This 12 dp spacer alone sets the gap between the icon and the label.
        Spacer(modifier = Modifier.height(12.dp))
        // TextAlign.Center matters once the label wraps onto several lines, because the Column's
        // alignment only centers the Text box, not the lines inside it.
        Text(
            text = stringResource(id = R.string.series_sp_medal_with_count, count),
            color = colorResource(id = R.color.text_high_emphasized),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
