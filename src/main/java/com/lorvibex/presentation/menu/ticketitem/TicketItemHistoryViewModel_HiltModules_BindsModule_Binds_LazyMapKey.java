/*
 * Keeps the view model's class name as a string for use as the BindsModule lazy map key.
 */
package com.lorvibex.presentation.menu.ticketitem;

public final class TicketItemHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TicketItemHistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryViewModel";
}
