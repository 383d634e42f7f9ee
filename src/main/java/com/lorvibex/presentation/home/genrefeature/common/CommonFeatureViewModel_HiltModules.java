package com.lorvibex.presentation.home.genrefeature.common;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binds modules. The private constructor stops anyone creating an instance.
 */
public final class CommonFeatureViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes CommonFeatureViewModel under the ViewModel type.
         */
        public abstract ViewModel binds(CommonFeatureViewModel commonFeatureViewModel);
    }

    private CommonFeatureViewModel_HiltModules() {
    }
}
