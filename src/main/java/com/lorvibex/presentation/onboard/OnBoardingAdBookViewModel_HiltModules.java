/*
 * Registers OnBoardingAdBookViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into the ViewModel map of the view-model component. KeyModule adds its class key to the
 * key set of the activity-retained component, where the activity factory can find it.
 */
package com.lorvibex.presentation.onboard;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class OnBoardingAdBookViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OnBoardingAdBookViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnBoardingAdBookViewModel onBoardingAdBookViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OnBoardingAdBookViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always returns the constant true. The entry is keyed by the class of
            // OnBoardingAdBookViewModel.
            return true;
        }
    }

    /**
     * The constructor is private because the class only groups the two nested modules.
     */
    private OnBoardingAdBookViewModel_HiltModules() {
    }
}
