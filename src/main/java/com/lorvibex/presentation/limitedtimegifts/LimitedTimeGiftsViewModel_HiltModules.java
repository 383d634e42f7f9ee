package com.lorvibex.presentation.limitedtimegifts;

import androidx.lifecycle.ViewModel;

public final class LimitedTimeGiftsViewModel_HiltModules {
    private LimitedTimeGiftsViewModel_HiltModules() { }

    /**
     * Binds the view model as a ViewModel. The private constructor keeps it from being
     * instantiated.
     */
    public abstract static class BindsModule {
        private BindsModule() { }

        public abstract ViewModel binds(LimitedTimeGiftsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() { }

        /**
         * Always true; this method has no inputs or state.
         */
        public static boolean provide() {
            return true;
        }
    }
}
