/*
 * Shows a grey box with a centered icon at a fixed width-to-height ratio; it takes no parameters,
 * so every call looks the same.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

/**
 * Width divided by this ratio gives the height, so a box 356 dp wide is about 200 dp tall.
 */
private const val ASPECT_RATIO = 1.7821782F

@Composable
fun MissionDialogHeaderPlaceHolder() {
    Box(
        modifier = Modifier
            .aspectRatio(ASPECT_RATIO)
            .padding(horizontal = dimensionResource(R.dimen.medium64))
            .background(
                color = colorResource(R.color.colorGrey48),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_missions_pt),
            contentDescription = null
        )
    }
}
