package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Centres whatever content is passed in a Box. The default text shows only when a caller passes no
 * content lambda.
 */
@Composable
internal fun ComicReadConfirmationDialogButton(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {
        Text(text = "CMを見て無料で読む")
    },
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
