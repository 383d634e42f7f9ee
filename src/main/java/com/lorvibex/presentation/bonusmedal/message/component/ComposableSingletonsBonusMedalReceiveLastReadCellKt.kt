/*
 * Holds one shared composable lambda that renders the last-read receive cell with 98 dp, three
 * empty strings and a remembered no-op two-string callback.
 */
package com.lorvibex.presentation.bonusmedal.message.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBonusMedalReceiveLastReadCellKt {

    internal val lambda_1: @Composable () -> Unit = {
        BonusMedalReceiveLastReadCell(
            Modifier,
            98.dp,
            "",
            "",
            "",
            remember { { _: String, _: String -> } }
        )
    }
}
