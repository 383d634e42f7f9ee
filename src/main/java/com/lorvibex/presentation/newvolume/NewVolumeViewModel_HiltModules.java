package com.lorvibex.presentation.newvolume;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the key that register NewVolumeViewModel among the Hilt view models.
 */
public final class NewVolumeViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model under the ViewModel type.
         */
        public abstract ViewModel binds(NewVolumeViewModel newVolumeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Always true; the value only marks the key as present.
            return true;
        }
    }

    private NewVolumeViewModel_HiltModules() {
    }
}
