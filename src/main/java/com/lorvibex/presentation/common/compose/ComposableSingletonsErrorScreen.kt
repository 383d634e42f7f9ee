/*
 * Provides a retry label in bold at 16 sp and a lambda that renders ErrorScreen with a click
 * callback that does nothing.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R

internal object ComposableSingletonsErrorScreenKt {
    /**
     * The RowScope receiver means this lambda can only be invoked where a row-shaped content slot
     * expects it.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.label_retry),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        // No-op callback, remembered so the same instance is passed on every recomposition.
        val onButtonClick = remember { {} }

        ErrorScreen(onErrorButtonClicked = onButtonClick)
    }
}
