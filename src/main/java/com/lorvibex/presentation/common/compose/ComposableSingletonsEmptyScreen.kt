/*
 * Supplies a text lambda that shows the no-store-registered message in the toolbar's disabled text
 * color and body style. A second lambda passes that text into EmptyScreen as its content.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

internal object ComposableSingletonsEmptyScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.no_store_registered),
            color = SemanticColor.Toolbar.disabledText,
            style = LorviBexTypography.bodyRegular,
        )
    }

    /**
     * Reads lambda_1 through the object, so EmptyScreen gets the same instance on every call.
     */
    internal val lambda_2: @Composable () -> Unit = {
        EmptyScreen(
            content = ComposableSingletonsEmptyScreenKt.lambda_1
        )
    }
}
