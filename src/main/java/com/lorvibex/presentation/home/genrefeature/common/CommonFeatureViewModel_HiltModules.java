/*
 * Registers CommonFeatureViewModel with Hilt's view model support through two modules keyed by the
 * class. KeyModule, installed in the activity-retained component, adds the class to the key set
 * that marks it as a Hilt view model. BindsModule, installed in the view model component, maps the
 * same key to the injectable instance, so Hilt's factory can create it.
 */
package com.lorvibex.presentation.home.genrefeature.common;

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

public final class CommonFeatureViewModel_HiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The private constructor blocks instances; the module's only binding is static.
         */
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CommonFeatureViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CommonFeatureViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CommonFeatureViewModel commonFeatureViewModel);
    }

    private CommonFeatureViewModel_HiltModules() {
    }
}
