/*
 * Shows the icon_home_time_saving drawable as an image shaped by the caller's modifier.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun SavingTimeItemIcon(
    modifier: Modifier = Modifier,
) {
    // Unlike a decorative image, this one has a content description that accessibility services
    // announce.
    Image(
            painter = painterResource(id = R.drawable.icon_home_time_saving),
            contentDescription = "SavingTimeItemIcon",
            modifier = modifier,
            )
}
