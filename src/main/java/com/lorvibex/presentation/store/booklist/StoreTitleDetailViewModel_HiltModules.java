package com.lorvibex.presentation.store.booklist;

import androidx.lifecycle.ViewModel;

public final class StoreTitleDetailViewModel_HiltModules {
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the view model as ViewModel; KeyModule marks its key as present.
         */
        public abstract ViewModel binds(StoreTitleDetailViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    /**
     * Holder only; the private constructor prevents instances.
     */
    private StoreTitleDetailViewModel_HiltModules() {
    }
}
