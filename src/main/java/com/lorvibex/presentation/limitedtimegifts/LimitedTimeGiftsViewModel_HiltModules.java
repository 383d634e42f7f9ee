/*
 * Registers LimitedTimeGiftsViewModel with Hilt's view model support in two parts. The first binds
 * it into the view model map of the ViewModel component. The second adds a key-set entry in the
 * activity-retained component that marks the class as available. Both entries use a lazy class
 * key, so the class is named by a string.
 */
package com.lorvibex.presentation.limitedtimegifts;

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

public final class LimitedTimeGiftsViewModel_HiltModules {
    private LimitedTimeGiftsViewModel_HiltModules() { }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() { }

        @Binds
        @IntoMap
        @LazyClassKey(LimitedTimeGiftsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(LimitedTimeGiftsViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() { }

        @Provides
        @IntoMap
        @LazyClassKey(LimitedTimeGiftsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true; only the presence of the key matters.
            return true;
        }
    }
}
