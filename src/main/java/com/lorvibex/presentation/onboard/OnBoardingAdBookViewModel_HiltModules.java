package com.lorvibex.presentation.onboard;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the key that register OnBoardingAdBookViewModel among the Hilt view
 * models.
 */
public final class OnBoardingAdBookViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model under the ViewModel type.
         */
        public abstract ViewModel binds(OnBoardingAdBookViewModel onBoardingAdBookViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Always true; the value only marks the key as present.
            return true;
        }
    }

    private OnBoardingAdBookViewModel_HiltModules() {
    }
}
