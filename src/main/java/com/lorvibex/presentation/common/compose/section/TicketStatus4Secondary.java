/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$TicketStatusKt$4.emptyTicketFirstAction exactly as given.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class TicketStatus4Secondary
        implements Function0 {

    public TicketStatus4Secondary() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$TicketStatusKt$4.emptyTicketFirstAction();
    }
}
