/*
 * Two Dagger modules register TodaysUpdatedComicsViewModel with Hilt's ViewModel map. BindsModule,
 * installed in ViewModelComponent, puts the ViewModel into a map under its class as a lazy key.
 * KeyModule, installed in ActivityRetainedComponent, puts true under the same key into the key-set
 * map.
 */
package com.lorvibex.presentation.free.todaysupdated;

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

public final class TodaysUpdatedComicsViewModel_HiltModules {
    private TodaysUpdatedComicsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(TodaysUpdatedComicsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TodaysUpdatedComicsViewModel todaysUpdatedComicsViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(TodaysUpdatedComicsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant true, so it is the entry under the class key that matters,
            // not the value.
            return true;
        }

        private KeyModule() {
        }
    }
}
