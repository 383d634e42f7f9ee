/*
 * Holds parameterless composable lambdas that each show one localized string for dialogs about a
 * failed mission receive. The RowScope lambdas label buttons, and the plain lambdas give the
 * messages.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

object `ComposableSingletons$ReceiveErrorDialogKt` {

    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.yes))
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_receive_failed))
    }

    internal var `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.yes))
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_not_active))
    }

    /**
     * The retry and cancel labels sit in RowScope like the yes buttons, and lambda-7 shows the
     * same failure string as lambda-2.
     */
    internal var `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_retry))
    }

    internal var `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_cancel))
    }

    internal var `lambda-7`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_receive_failed))
    }
}
