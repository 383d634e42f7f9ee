package com.lorvibex.presentation.menu.ticketitem;

import androidx.lifecycle.ViewModel;

public final class TicketItemHistoryViewModel_HiltModules {
    private TicketItemHistoryViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; KeyModule_ProvideFactory returns this value from get().
         */
        public static boolean provide() {
            return true;
        }

    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TicketItemHistoryViewModel viewModel);
    }

}
