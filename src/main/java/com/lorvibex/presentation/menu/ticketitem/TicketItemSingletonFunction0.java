/*
 * Function0 that forwards each invoke to the ticket item screen's emptyCallback and returns its
 * result.
 */
package com.lorvibex.presentation.menu.ticketitem;

import kotlin.jvm.functions.Function0;

public final class TicketItemSingletonFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$TicketItemScreenKt$1.emptyCallback();
    }
}
