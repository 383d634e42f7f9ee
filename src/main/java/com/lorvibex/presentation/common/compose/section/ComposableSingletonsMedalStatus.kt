/*
 * Stores five composable lambdas: one draws NormalHelpIcon and four call MedalStatus with fixed
 * values, each held as an object property so the same instance is reused.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.component.NormalHelpIcon
import com.lorvibex.presentation.freemium.common.PointBackBubble

object ComposableSingletonsMedalStatusKt {

    internal val lambda1: @Composable () -> Unit = {
        NormalHelpIcon()
    }

    internal val lambda2: @Composable () -> Unit = {
        MedalStatus(4, 3, 0, 30, 20000) {}
    }

    /**
     * Varies lambda2 by setting the first argument to 0 and adding a PointBackBubble of 100.
     */
    internal val lambda3: @Composable () -> Unit = {
        MedalStatus(0, 3, 0, 30, 20000, PointBackBubble(100)) {}
    }

    /**
     * Passes an explicit null bubble so the no-op lambda can fill the next positional parameter.
     */
    internal val lambda4: @Composable () -> Unit = {
        MedalStatus(4, 3, 0, 30, 20000, null, {}) {}
    }

    /**
     * Differs from lambda2 in the first and third arguments, 0 and 4.
     */
    internal val lambda5: @Composable () -> Unit = {
        MedalStatus(0, 3, 4, 30, 20000) {}
    }
}
