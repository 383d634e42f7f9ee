/*
 * Registers PromotionPointBackEventViewModel with Hilt's view model machinery through two nested
 * modules that share one lazy class key. BindsModule is installed in the ViewModelComponent and
 * puts the view model into the HiltViewModelMap map of ViewModels. KeyModule is installed in the
 * ActivityRetainedComponent and adds the same key to the HiltViewModelMap key set.
 */
package com.lorvibex.presentation.promotionpointback;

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

/**
 * Holds the binding and key modules; the private constructor blocks instantiation.
 */
public final class PromotionPointBackEventViewModel_HiltModules {
    private PromotionPointBackEventViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Binds adds no construction code, so the map entry is built by whatever provides
         * PromotionPointBackEventViewModel itself.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PromotionPointBackEventViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PromotionPointBackEventViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The value is the constant true, so the entry carries only its key.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PromotionPointBackEventViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
