package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The message under the last page of a title that has no next episode (LastPage and the
 * medal last-episode page show it in place of the footer).
 */
@Composable
fun FooterMessageForLastEpisode(message: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = message, color = Color(0xFF333333), fontSize = 14.sp, textAlign = TextAlign.Center)
    }
}
