/*
 * Holds content lambdas for a new-user mission achievement screen: an empty slot, a red OK button
 * label, three alert texts and a stamp shown inside an animated visibility block.
 */
package com.lorvibex.presentation.mission

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

object `ComposableSingletons$NewUserMissionAchievementScreenKt` {

    // Intentionally renders nothing
    internal var `lambda-1`: @Composable () -> Unit = {
    }

    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_ok), color = colorResource(R.color.red))
    }

    /**
     * The same string resource gets 5 here and 10 in lambda-4 as its format argument, while step
     * three uses its own resource with no argument.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.new_user_mission_achievement_alert_text, 5))
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.new_user_mission_achievement_alert_text, 10))
    }

    internal var `lambda-5`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.new_user_mission_achievement_alert_text_step3))
    }

    /**
     * StampImage runs with an AnimatedVisibilityScope receiver, so it appears and leaves with the
     * enclosing visibility animation.
     */
    internal var `lambda-6`: @Composable AnimatedVisibilityScope.() -> Unit = {
        StampImage()
    }
}
