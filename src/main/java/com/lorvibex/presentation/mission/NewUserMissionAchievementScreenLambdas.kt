package com.lorvibex.presentation.mission

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

object `ComposableSingletons$NewUserMissionAchievementScreenKt` {

    // Intentionally renders nothing
    internal var `lambda-1`: @Composable () -> Unit = {
    }

    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131951899), color = colorResource(2131100482))
    }

    /**
     * The resource is a format string. The 5 here and the 10 in lambda-4 fill its format argument.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        Text(text = stringResource(2131952609, 5))
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(2131952609, 10))
    }

    internal var `lambda-5`: @Composable () -> Unit = {
        Text(text = stringResource(2131952610))
    }

    /**
     * The AnimatedVisibilityScope receiver limits this to AnimatedVisibility content, so
     * StampImage follows that scope's enter and exit transitions.
     */
    internal var `lambda-6`: @Composable AnimatedVisibilityScope.() -> Unit = {
        StampImage()
    }
}
