/*
 * Registers SeriesListViewModel with Hilt's ViewModel support under its class as a lazy map key.
 * BindsModule, installed in the ViewModel component, maps that key to the view model. KeyModule,
 * installed in the activity-retained component, maps the same key to true, which puts the class in
 * Hilt's key set.
 */
package com.lorvibex.presentation.series;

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

public final class SeriesListViewModel_HiltModules {
  private SeriesListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SeriesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SeriesListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeriesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
