/*
 * Draws a fixed-size rounded card with one centred image. It takes no arguments and handles no
 * clicks, so every padding slot looks alike.
 */
package com.lorvibex.fragments.menu.compose.list.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

/**
 * Placeholder card, the size of an OfferCell, that pads the offer row up to its slot count.
 */
@Composable
fun ComingSoonCell() {
    // The size is fixed at 122 by 201 dp whatever the content; the background is painted in the 14
    // dp rounded shape.
    Box(
        modifier = Modifier
            .width(122.dp)
            .height(201.dp)
            .background(colorResource(R.color.color_1_of_row_background), RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(R.drawable.coming_soon), contentDescription = null)
    }
}
