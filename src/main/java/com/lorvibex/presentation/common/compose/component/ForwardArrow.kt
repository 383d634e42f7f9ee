/*
 * Material IconButton whose modifier defaults to Modifier, so callers may omit it; each click
 * calls a lambda that runs onClick.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ForwardArrow(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = { onClick() },
        content = {},
        modifier = modifier
    )
}
