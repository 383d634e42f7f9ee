package com.lorvibex.presentation.mission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Each lambda captures no state, so one shared instance is reused on every composition instead of
 * being rebuilt.
 */
object `ComposableSingletons$JoinErrorDialogKt` {

    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131953097))
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Text(text = stringResource(2131952509))
    }

    /**
     * Same text resource as lambda-1, kept as its own instance.
     */
    internal var `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131953097))
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(2131952510))
    }

    internal var `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131951901))
    }

    internal var `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131951896))
    }

    /**
     * Same text as lambda-2, separate instance.
     */
    internal var `lambda-7`: @Composable () -> Unit = {
        Text(text = stringResource(2131952509))
    }
}
