/*
 * Hilt modules that register FreeFeatureListViewModel under a lazy class key. BindsModule,
 * installed in ViewModelComponent, binds the view model into the HiltViewModelMap under that key.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry under the same key to the
 * map's key set. The outer class and both modules have private constructors, so none of them is
 * instantiated.
 */
package com.lorvibex.presentation.free.list;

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

public final class FreeFeatureListViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FreeFeatureListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FreeFeatureListViewModel freeFeatureListViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(FreeFeatureListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private FreeFeatureListViewModel_HiltModules() {
    }
}
