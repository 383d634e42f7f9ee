/*
 * Shows a comment count as a small rounded badge with a light gray fill and a speech-bubble icon
 * next to the number. The icon and the 9sp dark gray text sit in one row and are centered
 * vertically.
 */
package com.lorvibex.presentation.freemium.detail.episode.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SpeechBubbleIcon

@Composable
fun CommentCount(count: Int) {
    Row(
        modifier = Modifier
            .background(
                colorResource(R.color.gray_f5f5f5),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxHeight lets the icon stretch to the full height the row gives it.
        SpeechBubbleIcon(modifier = Modifier.fillMaxHeight())
        Spacer(modifier = Modifier.width(2.dp))
        // The count is shown exactly as toString prints it, so zero shows 0 and a negative value
        // keeps its minus sign.
        Text(
            text = count.toString(),
            color = colorResource(R.color.gray_444444),
            fontSize = 9.sp,
        )
    }
}
