package com.lorvibex.presentation.store.detail;

import androidx.lifecycle.ViewModel;

/**
 * Holds only nested modules, and the private constructor blocks instantiation.
 */
public final class StoreContentDetailViewModel_HiltModules {

    private StoreContentDetailViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(StoreContentDetailViewModel storeContentDetailViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true, whatever the inputs.
         */
        public static boolean provide() {
            return true;
        }
    }

}
