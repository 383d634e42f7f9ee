/*
 * Registers MenuPresentBoxViewModel with Hilt's ViewModel map through two nested modules; the
 * outer class only holds them and has a private constructor, so it cannot be instantiated.
 */
package com.lorvibex.fragments.menu;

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

public final class MenuPresentBoxViewModel_HiltModules {
    private MenuPresentBoxViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the view model into the ViewModelComponent map under a lazy class key, so Hilt's
         * factory can build it by class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MenuPresentBoxViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MenuPresentBoxViewModel menuPresentBoxViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the same class key to the key set in ActivityRetainedComponent; the value true only
         * marks that the key is present.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MenuPresentBoxViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
