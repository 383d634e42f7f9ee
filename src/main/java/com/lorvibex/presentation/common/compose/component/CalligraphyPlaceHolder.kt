/*
 * Fills the available space with a gray box and centres the launcher foreground drawable in it.
 * Calligraphy shows it while its image loads.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
internal fun CalligraphyPlaceHolder(
) {
    // background comes before padding, so the gray also covers the 12dp inset that keeps the image
    // off the edges.
    Box(
        modifier = Modifier
            .background(
                colorResource(id = R.color.gray80)
            )
            .fillMaxSize()
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_launcher_foreground),
            contentDescription = null,
        )
    }
}
