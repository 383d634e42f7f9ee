/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$TicketStatusKt$6.emptyTicketFourthAction exactly as given.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class TicketStatus6Getter
        implements Function0 {

    public TicketStatus6Getter() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$TicketStatusKt$6.emptyTicketFourthAction();
    }
}
