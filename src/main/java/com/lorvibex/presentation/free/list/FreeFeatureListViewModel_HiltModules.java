package com.lorvibex.presentation.free.list;

import androidx.lifecycle.ViewModel;

public final class FreeFeatureListViewModel_HiltModules {

    /**
     * binds has no body. The class only declares that FreeFeatureListViewModel is bound as a
     * ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FreeFeatureListViewModel freeFeatureListViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }

    private FreeFeatureListViewModel_HiltModules() {
    }
}
