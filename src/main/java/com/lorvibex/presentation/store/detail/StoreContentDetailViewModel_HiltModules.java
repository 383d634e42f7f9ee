/*
 * Holds two Hilt modules that register StoreContentDetailViewModel under its class key.
 * BindsModule puts the view model into the Hilt view-model map of ViewModelComponent. KeyModule
 * adds a true entry under the same key to the key set of ActivityRetainedComponent.
 */
package com.lorvibex.presentation.store.detail;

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

public final class StoreContentDetailViewModel_HiltModules {

    /**
     * The constructor is private because the class only groups the nested modules and is never
     * instantiated.
     */
    private StoreContentDetailViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(StoreContentDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(StoreContentDetailViewModel storeContentDetailViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(StoreContentDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Returns true on every call; the entry's class key, not this value, identifies the
            // view model.
            return true;
        }
    }

}
