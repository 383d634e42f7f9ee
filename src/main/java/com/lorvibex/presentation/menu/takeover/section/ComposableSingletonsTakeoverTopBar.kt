/*
 * Keeps two ready-made composable lambdas for the takeover top bar: a close icon tinted with the
 * primary color and a one-line title. Because they are fields of an object, each lambda is created
 * once and the same instance is handed out on every use.
 */
package com.lorvibex.presentation.menu.takeover.section

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

internal object ComposableSingletonsTakeoverTopBar {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_24),
            contentDescription = null,
            tint = SemanticColor.primary
        )
    }
    /**
     * The title is capped at one line, so a longer string ends in an ellipsis instead of wrapping.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.presentation_takeover_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
