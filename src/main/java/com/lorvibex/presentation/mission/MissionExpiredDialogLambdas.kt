/*
 * Supplies the two text slots for a mission-expired dialog: a RowScope lambda for its button label
 * and a plain lambda for its message.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

object `ComposableSingletons$MissionExpiredDialogKt` {

    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.yes))
    }

    internal var `lambda-2`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.mission_expired))
    }
}
