/*
 * Shows the new-user-mission banner drawable as a decorative image. ContentScale.Fit scales it to
 * fit within the caller's modifier bounds and keeps its aspect ratio.
 */
package com.lorvibex.presentation.newusermission.achieve.section

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun NewUserMissionDialogBanner(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.newusermission_banner),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
