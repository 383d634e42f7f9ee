/*
 * Shows a section title in a Row and adds a 40dp forward arrow at the end only when onClick is
 * given.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .weight(1.0F)
                .align(Alignment.CenterVertically),
            style = LorviBexTypography.featureTitle,
        )
        // With a null onClick, the title fills the whole row and nothing responds to clicks.
        if (onClick != null) {
            ForwardArrow(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(40.dp),
                onClick = onClick,
            )
        }
    }
}
