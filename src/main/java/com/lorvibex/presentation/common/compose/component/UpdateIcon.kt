/*
 * Draws the updated drawable through the shared Icon composable, with no content description.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun UpdateIcon() {
    Icon(
        painter = painterResource(id = R.drawable.common_img_updated_new),
        contentDescription = null,
    )
}
