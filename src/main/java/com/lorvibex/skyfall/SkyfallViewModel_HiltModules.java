/*
 * Registers SkyfallViewModel with Hilt's view model lookup in two halves. BindsModule, in the view
 * model component, puts the instance into the map under the view model's class key. KeyModule, in
 * the activity-retained component, adds that same key to the key set. Both use the same lazy class
 * key, so their entries match.
 */
package com.lorvibex.skyfall;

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
public final class SkyfallViewModel_HiltModules {
    private SkyfallViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(SkyfallViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SkyfallViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(SkyfallViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence in the set matters; the value is a constant true.
            return true;
        }
    }
}
