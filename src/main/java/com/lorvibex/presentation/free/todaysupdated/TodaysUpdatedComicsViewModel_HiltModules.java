package com.lorvibex.presentation.free.todaysupdated;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructors keep these modules from being instantiated.
 */
public final class TodaysUpdatedComicsViewModel_HiltModules {
    private TodaysUpdatedComicsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(TodaysUpdatedComicsViewModel todaysUpdatedComicsViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
