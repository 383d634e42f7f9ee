/*
 * Holds the view model's class name as a string for use as the KeyModule lazy map key.
 */
package com.lorvibex.presentation.menu.ticketitem;

public final class TicketItemHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TicketItemHistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryViewModel";
}
