/*
 * Draws a skip button pinned to the bottom-right of the space that the caller's modifier gives it.
 * A weighted spacer in the column pushes a translucent band to the bottom, and a second weighted
 * spacer inside that band pushes the button to its end. Both color parameters are resource IDs,
 * resolved during composition, and the click goes straight to the caller's callback.
 */
package com.lorvibex.presentation.onboard

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun SkipButton(
    modifier: Modifier = Modifier,
    @ColorRes backgroundColor: Int = R.color.background,
    @ColorRes contentColor: Int = R.color.label_primary_dark,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes up all the height the other children leave, so the band below it lands at the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .background(colorResource(R.color.gray_f3f3f8).copy(alpha = 0.8f))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Fills the band's free width, so the button sits at the band's end edge.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(backgroundColor),
                    contentColor = colorResource(contentColor),
                ),
            ) {
                Text(text = "スキップ")
            }
        }
    }
}
