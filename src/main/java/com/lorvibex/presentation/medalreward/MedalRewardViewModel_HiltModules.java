/*
 * Registers MedalRewardViewModel through two nested modules. BindsModule adds the ViewModel to the
 * map in the ViewModelComponent. KeyModule adds its class to the key set in the
 * ActivityRetainedComponent. Both entries use the same LazyClassKey, so the key set and the map
 * refer to the same class.
 */
package com.lorvibex.presentation.medalreward;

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

public final class MedalRewardViewModel_HiltModules {
    /**
     * Private constructor: the outer class only groups the two modules.
     */
    private MedalRewardViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MedalRewardViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MedalRewardViewModel medalRewardViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MedalRewardViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map key carries the information; true only marks the class as present in the key
            // set.
            return true;
        }
    }
}
