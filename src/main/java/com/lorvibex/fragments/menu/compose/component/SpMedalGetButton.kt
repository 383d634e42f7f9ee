/*
 * Draws the special medal image as a tappable icon and hands each tap to the caller's callback.
 */
package com.lorvibex.fragments.menu.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon

@Composable
fun SpMedalGetButton(onSpMedalGetClicked: () -> Unit) {
    Icon(
        modifier = Modifier.clickable(
            role = Role.Button
        ) { onSpMedalGetClicked() },
        painter = painterResource(R.drawable.sp_get_button),
    )
}
