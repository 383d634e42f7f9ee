/*
 * Registers FreemiumComicDetailViewModel with Hilt in two halves. BindsModule, installed in
 * ViewModelComponent, puts the view model into the Hilt view model map under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same key to the key set with the
 * value true. Both halves must name the same class for Hilt to create this view model by
 * injection.
 */
package com.lorvibex.presentation.freemium.detail;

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

public final class FreemiumComicDetailViewModel_HiltModules {
    private FreemiumComicDetailViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(FreemiumComicDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FreemiumComicDetailViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(FreemiumComicDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
