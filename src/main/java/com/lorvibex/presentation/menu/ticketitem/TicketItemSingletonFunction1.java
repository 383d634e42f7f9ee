/*
 * Function1 that casts its argument to TicketItemHistoryType and forwards it to
 * historyTypeCallback; any other type throws ClassCastException.
 */
package com.lorvibex.presentation.menu.ticketitem;

import kotlin.jvm.functions.Function1;

public final class TicketItemSingletonFunction1 implements Function1 {
    @Override
    public final Object invoke(Object type) {
        return ComposableSingletons$TicketItemScreenKt$1.historyTypeCallback((TicketItemHistoryType)type);
    }
}
