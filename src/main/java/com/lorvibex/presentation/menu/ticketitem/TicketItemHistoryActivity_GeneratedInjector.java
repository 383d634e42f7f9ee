/*
 * Declares the hook that the activity component implements in order to inject a
 * TicketItemHistoryActivity.
 */
package com.lorvibex.presentation.menu.ticketitem;

public interface TicketItemHistoryActivity_GeneratedInjector {
    void injectTicketItemHistoryActivity(TicketItemHistoryActivity activity);
}
