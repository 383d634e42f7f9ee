package com.lorvibex.presentation.menu.takeover;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules; the private constructor blocks instantiation.
 */
public final class TakeoverViewModel_HiltModules {
    private TakeoverViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(TakeoverViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
