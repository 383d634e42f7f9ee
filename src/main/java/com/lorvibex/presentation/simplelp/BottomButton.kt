/*
 * Draws a full-width action button anchored to the bottom of the space its parent gives it. A
 * weighted Spacer pushes a Row to the bottom of a Column. The Row paints a translucent grey strip
 * with padding and centres a Material Button inside it. The caller's text and click handler go
 * straight to that Button, and the caller's modifier is applied to the Button, not to the outer
 * Column.
 */
package com.lorvibex.presentation.simplelp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun BottomButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // With fill set to true, the Spacer takes all the leftover height of the Column, which is
        // what pushes the strip below it down to the bottom edge.
        Spacer(modifier = Modifier.weight(1f, true))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.gray_f3f3f8).copy(alpha = 0.8f),
                    RectangleShape
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                onClick = { onClick() },
                modifier = modifier.height(60.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.simple_landing_button_color),
                    contentColor = colorResource(R.color.white),
                ),
            ) {
                // Keeping the label to one line with an ellipsis stops a long label from wrapping
                // inside the fixed 60 dp button.
                Text(
                    fontSize = 20.sp,
                    text = buttonText,
                    fontWeight = FontWeight.W600,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
