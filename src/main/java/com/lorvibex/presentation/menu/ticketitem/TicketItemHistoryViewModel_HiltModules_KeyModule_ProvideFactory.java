/*
 * Exposes KeyModule.provide as a Dagger provider, with get boxing the boolean result. create
 * returns one shared instance, held in a nested class so that it is built only when first
 * requested.
 */
package com.lorvibex.presentation.menu.ticketitem;

public final class TicketItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory
        implements dagger.internal.Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TicketItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TicketItemHistoryViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final TicketItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
