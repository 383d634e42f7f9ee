/*
 * Holds parameterless composable lambdas that each show one localized string for dialogs about a
 * failed mission join. The RowScope lambdas are button labels, and the plain lambdas are title or
 * message text.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

object `ComposableSingletons$JoinErrorDialogKt` {

    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.yes))
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_join_failed))
    }

    /**
     * This holder has the same label as lambda-1 but is separate, and every holder is a var, so
     * reassigning one changes only the callers that read that holder.
     */
    internal var `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.yes))
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_not_active))
    }

    internal var `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_retry))
    }

    internal var `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_cancel))
    }

    internal var `lambda-7`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_join_failed))
    }
}
