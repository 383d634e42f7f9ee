/*
 * Holds two stored composable lambdas: one draws a close icon tinted with the white color
 * resource, and the other shows ClosableProgressDialog with a dismiss callback that does nothing.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

internal object ComposableSingletonsClosableProgressDialogKt {
    /**
     * Passes no content description, so accessibility services treat the icon as decorative.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            tint = colorResource(id = R.color.m_white_FFFFFF),
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        // No-op callback, remembered so the same instance is passed on every recomposition.
        val onDismiss = remember { {} }

        ClosableProgressDialog(onDismissRequest = onDismiss)
    }
}
