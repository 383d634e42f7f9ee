/*
 * Holds one stored composable lambda that renders NormalHelpIcon with no arguments.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.component.NormalHelpIcon

object ComposableSingletonsCoinAndPointCount {

    internal val lambda1: @Composable () -> Unit = {
        NormalHelpIcon()
    }
}
