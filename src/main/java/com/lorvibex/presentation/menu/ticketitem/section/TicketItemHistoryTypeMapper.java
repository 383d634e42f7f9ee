/*
 * Adapts a one-argument Kotlin function call to a static helper, casting the argument to a history
 * type or throwing ClassCastException.
 */
package com.lorvibex.presentation.menu.ticketitem.section;

import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType;

import kotlin.jvm.functions.Function1;

public final class TicketItemHistoryTypeMapper implements Function1 {
    @Override public final Object invoke(Object obj) {
        return ComposableSingletons$TicketItemHistoryListKt$1.c((TicketItemHistoryType) obj);
    }
}
