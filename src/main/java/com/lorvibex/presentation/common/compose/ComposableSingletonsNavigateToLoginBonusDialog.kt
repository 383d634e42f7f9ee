/*
 * Gathers the text pieces for a login bonus prompt: a jump label and the dialog body text as
 * RowScope lambdas, and a not-received message as a plain lambda. A fourth lambda renders
 * NavigateToLoginBonusDialog with two callbacks that do nothing.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

internal object ComposableSingletonsNavigateToLoginBonusDialogKt {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.jump_to_login_bonus))
    }

    /**
     * Shows the dialog body string but is typed as RowScope content, so it can only be used where
     * a row slot is expected.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.jump_to_login_bonus_dialog_content))
    }

    internal val lambda_3: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.not_receive_login_bonus))
    }

    internal val lambda_4: @Composable () -> Unit = {
        // No-op callbacks, remembered so the same instances are passed on every recomposition.
        val onConfirm = remember { {} }
        val onDismiss = remember { {} }

        NavigateToLoginBonusDialog(onClickOkButton = onConfirm, onDismissRequest = onDismiss)
    }
}
