/*
 * Registers NewVolumeViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * view model into the ViewModel map of the view-model component. KeyModule adds its class key to
 * the key set held by the activity-retained component.
 */
package com.lorvibex.presentation.newvolume;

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

public final class NewVolumeViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(NewVolumeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NewVolumeViewModel newVolumeViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NewVolumeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always returns the constant true. The entry is keyed by the class of
            // NewVolumeViewModel.
            return true;
        }
    }

    /**
     * The constructor is private because the class only holds the two nested modules.
     */
    private NewVolumeViewModel_HiltModules() {
    }
}
