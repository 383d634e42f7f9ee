/*
 * Shows one promoted work as a fixed-width card: a square image over a one-line title. The
 * caller's modifier is extended so that the whole card, image and title together, is a single tap
 * target for onClicked.
 */
package com.lorvibex.presentation.free.search.top.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun PromotedWorkItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    onClicked: () -> Unit,
) {
    // Width is fixed at 250 dp whatever the caller's modifier allows, and spacedBy puts 8 dp
    // between the image and the title.
    Column(
        modifier = modifier
            .width(250.dp)
            .clickable(onClick = onClicked),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With the column 250 dp wide, aspectRatio(1f) makes the image box square at 250 dp by 250
        // dp.
        Calligraphy(
            modifier = Modifier.aspectRatio(1f),
            imageUrl = imageUrl,
            null,
        )
        // Long titles are cut to one line ending in an ellipsis, so every card keeps the same
        // height.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LorviBexTypography.FreemiumSearchTop.promotionWorksBookTitle,
        )
    }
}
