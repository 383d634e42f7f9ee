package com.lorvibex.presentation.menu.pointhistory;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that enter PointHistoryViewModel into Hilt's view model map.
 */
public final class PointHistoryViewModel_HiltModules {
    private PointHistoryViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model under the ViewModel type.
         */
        public abstract ViewModel binds(PointHistoryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the class key of the entry is what marks the view model.
         */
        public static boolean provide() {
            return true;
        }
    }
}
