/*
 * Function2 that casts its arguments to a TicketItemHistoryType and a String and passes them to
 * historyTypeTextCallback; any other types throw ClassCastException.
 */
package com.lorvibex.presentation.menu.ticketitem;

import kotlin.jvm.functions.Function2;

public final class TicketItemSingletonFunction2 implements Function2 {
    @Override
    public final Object invoke(Object type, Object text) {
        return ComposableSingletons$TicketItemScreenKt$1.historyTypeTextCallback((TicketItemHistoryType)type, (String)text);
    }
}
