/*
 * Adapts a two-argument Kotlin function call to a static helper, casting its arguments to a
 * history type and a String.
 */
package com.lorvibex.presentation.menu.ticketitem.section;

import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType;

import kotlin.jvm.functions.Function2;

public final class TicketItemHistoryLabelBinder implements Function2 {
    @Override public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$TicketItemHistoryListKt$1.a((TicketItemHistoryType) obj, (String) obj2);
    }
}
