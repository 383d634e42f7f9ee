/*
 * Draws the ic_saving_time_item_small drawable untinted at its own size, as a decorative image
 * that callers cannot resize.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun SmallSavingTimeItemIcon() {
    Image(
        painter = painterResource(R.drawable.ic_saving_time_item_small),
        contentDescription = null,
    )
}
