package com.lorvibex.presentation.menu.takeover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

/**
 * Shared composable lambdas used by the takeover dialogs.
 *
 * Each dialog uses a button label, a title and a body text.
 */
object ComposableSingletonsTakeoverDialog {

    /**
     * Button label of the first dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    /**
     * Title of the first dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_2: @Composable () -> Unit = { ->
        Text(stringResource(R.string.take_over))
    }

    /**
     * Body of the first dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_3: @Composable () -> Unit = { ->
        Text(
            stringResource(R.string.takeover_confirmation_dialog_body)
        )
    }

    /**
     * Button label of the second dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    /**
     * Title of the second dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_5: @Composable () -> Unit = { ->
        Text(stringResource(R.string.take_over))
    }

    /**
     * Body of the second dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_6: @Composable () -> Unit = { ->
        Text(
            stringResource(R.string.takeover_success_dialog_body)
        )
    }

    /**
     * Button label of the third dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_7: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    /**
     * Title of the third dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_8: @Composable () -> Unit = { ->
        Text(stringResource(R.string.take_over))
    }

    /**
     * Body of the third dialog.
     */
    @kotlin.jvm.JvmField
    internal val lambda_9: @Composable () -> Unit = { ->
        Text(stringResource(R.string.takeover_error_dialog_body))
    }
}
