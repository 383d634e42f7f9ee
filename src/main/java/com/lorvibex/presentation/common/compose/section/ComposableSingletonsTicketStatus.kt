/*
 * Stores seven composable lambdas: one draws NormalHelpIcon, and six call TicketStatus with 200,
 * 20000 and a PremiumTicket built with no arguments, varying the leading Long and the last two
 * nullable arguments.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.component.NormalHelpIcon
import com.lorvibex.presentation.freemium.common.PointBackBubble
import com.lorvibex.presentation.freemium.common.PremiumTicket

object ComposableSingletonsTicketStatusKt {

    internal val lambda1: @Composable () -> Unit = {
        NormalHelpIcon()
    }

    /**
     * Baseline case: a Long of 0L with both trailing arguments null.
     */
    internal val lambda2: @Composable () -> Unit = {
        TicketStatus(0L, 200, 20000, PremiumTicket(), null, null) {}
    }

    /**
     * Same as lambda2 plus a PointBackBubble of 100.
     */
    internal val lambda3: @Composable () -> Unit = {
        TicketStatus(0L, 200, 20000, PremiumTicket(), PointBackBubble(100), null) {}
    }

    /**
     * Replaces the last nullable argument with a no-op lambda.
     */
    internal val lambda4: @Composable () -> Unit = {
        TicketStatus(0L, 200, 20000, PremiumTicket(), null, {}) {}
    }

    /**
     * Repeats the baseline with 3000000L in place of 0L.
     */
    internal val lambda5: @Composable () -> Unit = {
        TicketStatus(3000000L, 200, 20000, PremiumTicket(), null, null) {}
    }

    internal val lambda6: @Composable () -> Unit = {
        TicketStatus(3000000L, 200, 20000, PremiumTicket(), PointBackBubble(100), null) {}
    }

    /**
     * Pairs the largest Long, 56000000L, with the no-op lambda argument.
     */
    internal val lambda7: @Composable () -> Unit = {
        TicketStatus(56000000L, 200, 20000, PremiumTicket(), null, {}) {}
    }
}
