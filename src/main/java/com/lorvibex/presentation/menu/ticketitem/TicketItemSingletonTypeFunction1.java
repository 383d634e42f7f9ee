/*
 * Function1 that casts its argument to TicketItemHistoryType and passes it to
 * historyTypeClickCallback, returning that call's result.
 */
package com.lorvibex.presentation.menu.ticketitem;

import kotlin.jvm.functions.Function1;

public final class TicketItemSingletonTypeFunction1 implements Function1 {
    @Override
    public final Object invoke(Object type) {
        return ComposableSingletons$TicketItemScreenKt$1.historyTypeClickCallback((TicketItemHistoryType)type);
    }
}
