/*
 * Wraps AddItemButton with the spmedal_button_background container color and white content, and
 * forwards each tap to onSpMedalGetClicked.
 */
package com.lorvibex.fragments.menu.compose.item.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.lorvibex.R

@Composable
fun SpMedalGetButton(
    onSpMedalGetClicked: () -> Unit
) {
    AddItemButton(
        ButtonDefaults.textButtonColors(
            containerColor = colorResource(R.color.spmedal_button_background),
            contentColor = colorResource(R.color.white_fff)
        ),
        { onSpMedalGetClicked() }
    )
}
