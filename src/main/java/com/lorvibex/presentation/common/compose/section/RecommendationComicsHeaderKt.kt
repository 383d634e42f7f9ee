/*
 * Draws a 68dp-tall, full-width header band with a colored background and a decorative image
 * pinned to its right-hand side. Caller-supplied text content is stacked on top and centered
 * vertically.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun RecommendationComicsHeader(
    modifier: Modifier = Modifier,
    textContent: @Composable () -> Unit,
) {
    // Size and background are appended to the caller's modifier. The Box draws its children in
    // order, so the image lies beneath the text column.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(68.dp)
            .background(
                color = colorResource(R.color.aigent_recommendation_header_background),
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null contentDescription marks the image as decoration; it fills the box, with its
        // content aligned to the center of the end edge.
        Image(
            painter = painterResource(id = R.drawable.bg_series_text),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.CenterEnd,
        )
        // The column fills the box with 16dp side insets and centers textContent vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            textContent()
        }
    }
}
