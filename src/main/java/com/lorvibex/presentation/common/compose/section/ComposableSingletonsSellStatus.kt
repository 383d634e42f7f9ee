/*
 * Stores three composable lambdas that call SellStatus with 200 and 20000, varying only the third
 * and fourth arguments.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.freemium.common.PointBackBubble

object ComposableSingletonsSellStatusKt {

    internal val lambda1: @Composable () -> Unit = {
        SellStatus(200, 20000, null, null) {}
    }

    /**
     * Adds a PointBackBubble of 100 while the fourth argument stays null.
     */
    internal val lambda2: @Composable () -> Unit = {
        SellStatus(200, 20000, PointBackBubble(100), null) {}
    }

    /**
     * Here the fourth argument is a no-op lambda rather than null.
     */
    internal val lambda3: @Composable () -> Unit = {
        SellStatus(200, 20000, null, {}) {}
    }
}
