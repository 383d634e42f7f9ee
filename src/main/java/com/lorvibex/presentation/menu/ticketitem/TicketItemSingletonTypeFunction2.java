/*
 * Function1 that casts its argument to TicketItemHistoryType and passes it to
 * historyTypeChangeCallback; a null argument passes the cast unchanged.
 */
package com.lorvibex.presentation.menu.ticketitem;

import kotlin.jvm.functions.Function1;

public final class TicketItemSingletonTypeFunction2 implements Function1 {
    @Override
    public final Object invoke(Object type) {
        return ComposableSingletons$TicketItemScreenKt$1.historyTypeChangeCallback((TicketItemHistoryType)type);
    }
}
