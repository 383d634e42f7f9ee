package com.lorvibex.presentation.menu.promotionevents;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the modules that put PromotionEventsViewModel into Hilt's view model map.
 */
public final class PromotionEventsViewModel_HiltModules {
    private PromotionEventsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PromotionEventsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Constant; the entry's class key carries the meaning.
         */
        public static boolean provide() {
            return true;
        }
    }
}
