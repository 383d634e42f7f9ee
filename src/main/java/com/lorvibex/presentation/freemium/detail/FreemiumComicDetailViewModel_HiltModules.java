package com.lorvibex.presentation.freemium.detail;

import androidx.lifecycle.ViewModel;

public final class FreemiumComicDetailViewModel_HiltModules {
    private FreemiumComicDetailViewModel_HiltModules() {
    }

    /**
     * The private constructor means only nested classes can subclass this, and nothing outside can
     * instantiate it.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FreemiumComicDetailViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true. The value carries no data of its own.
         */
        public static boolean provide() {
            return true;
        }
    }
}
