/*
 * Renders a Material IconButton that hands the caller's modifier and click callback straight
 * through, with no default modifier.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DialogCloseButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {}
    )
}
