/*
 * Built the same way as DialogCloseButton: a Material IconButton that forwards the required
 * modifier and click callback unchanged.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DialogCloseGrayButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {}
    )
}
