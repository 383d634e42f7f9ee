/*
 * Draws the normal help drawable as an untinted image whose accessibility description is the fixed
 * text NormalHelpIcon.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun NormalHelpIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_normal_help),
        contentDescription = "NormalHelpIcon",
    )
}
