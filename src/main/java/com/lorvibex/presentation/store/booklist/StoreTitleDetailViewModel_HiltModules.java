/*
 * Two Hilt modules register StoreTitleDetailViewModel. BindsModule puts the view model into the
 * ViewModel component's ViewModel map under a lazy class key. KeyModule puts the same key, with a
 * true value, into the activity-retained key set, which is how Hilt's view model factory learns
 * that the class can be injected.
 */
package com.lorvibex.presentation.store.booklist;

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

public final class StoreTitleDetailViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(StoreTitleDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(StoreTitleDetailViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(StoreTitleDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean carries no choice; the entry's key is what marks the view model.
            return true;
        }
    }

    private StoreTitleDetailViewModel_HiltModules() {
    }
}
