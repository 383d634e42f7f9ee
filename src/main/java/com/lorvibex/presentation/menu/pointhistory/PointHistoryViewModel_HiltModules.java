/*
 * Registers PointHistoryViewModel with Hilt in two parts, both keyed by the same lazy class key.
 * BindsModule adds the ViewModel to the ViewModel component's map. KeyModule adds an entry under
 * that key to the activity-retained component's key set.
 */
package com.lorvibex.presentation.menu.pointhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PointHistoryViewModel_HiltModules {
    /**
     * Private, so this holder of the two modules is never instantiated.
     */
    private PointHistoryViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the injected PointHistoryViewModel as a plain ViewModel map value; the method
         * has no body because it only maps one binding to another.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PointHistoryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PointHistoryViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PointHistoryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence in the key set matters; the value is just true.
            return true;
        }
    }
}
