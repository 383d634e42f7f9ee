package com.lorvibex.fragments.menu;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules; private constructors block instantiation.
 */
public final class MenuPresentBoxViewModel_HiltModules {
    private MenuPresentBoxViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MenuPresentBoxViewModel menuPresentBoxViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the returned value carries no other information.
         */
        public static boolean provide() {
            return true;
        }
    }
}
