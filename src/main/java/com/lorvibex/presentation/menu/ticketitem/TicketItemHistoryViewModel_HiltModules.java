/*
 * Registers TicketItemHistoryViewModel with Hilt's view model support through two Dagger modules.
 * KeyModule adds the class to the key set in the activity-retained component. BindsModule maps the
 * same class key to the view model itself in the view model component.
 */
package com.lorvibex.presentation.menu.ticketitem;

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

public final class TicketItemHistoryViewModel_HiltModules {
    private TicketItemHistoryViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TicketItemHistoryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a fixed true; it is the map entry's class key that marks the view
            // model.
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
        @LazyClassKey(TicketItemHistoryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TicketItemHistoryViewModel viewModel);
    }

}
