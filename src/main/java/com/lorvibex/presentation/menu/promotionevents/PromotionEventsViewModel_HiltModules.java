/*
 * Registers PromotionEventsViewModel with Hilt under one lazy class key. BindsModule maps the key
 * to the ViewModel in the ViewModel component. KeyModule adds the same key to the
 * activity-retained component's key set.
 */
package com.lorvibex.presentation.menu.promotionevents;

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

public final class PromotionEventsViewModel_HiltModules {
    /**
     * Private, so this holder of the two modules is never instantiated.
     */
    private PromotionEventsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps the injected PromotionEventsViewModel to a plain ViewModel value; no body is needed
         * because it only links one binding to another.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PromotionEventsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PromotionEventsViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PromotionEventsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The entry only marks the key as present, so the value is simply true.
            return true;
        }
    }
}
