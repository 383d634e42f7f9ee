/*
 * Keeps a single RowScope lambda that shows the localized OK label, so it can be handed to any
 * content slot that expects row content.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

internal object ComposableSingletonsLorviBexConfirmAlertDialogKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.label_ok))
    }
}
