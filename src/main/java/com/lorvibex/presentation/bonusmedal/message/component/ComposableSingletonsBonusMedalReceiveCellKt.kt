/*
 * Holds two composable lambdas kept as shared single instances: one draws a 16 dp black bonus
 * medal icon, the other renders a receive cell with fixed sample arguments.
 */
package com.lorvibex.presentation.bonusmedal.message.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.BlackBonusMedalIcon

object ComposableSingletonsBonusMedalReceiveCellKt {

    internal val lambda_1: @Composable (Modifier) -> Unit = {
        BlackBonusMedalIcon(Modifier.size(16.dp))
    }

    /**
     * remember keeps one no-op callback across recompositions, so the cell gets the same instance
     * each time.
     */
    internal val lambda_2: @Composable () -> Unit = {
        BonusMedalReceiveCell(
            Modifier,
            98.dp,
            "",
            "",
            "",
            remember { { _: String, _: String -> } }
        )
    }
}
