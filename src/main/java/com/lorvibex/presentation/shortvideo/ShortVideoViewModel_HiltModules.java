/*
 * Registers ShortVideoViewModel with Hilt's ViewModel support, keyed lazily by its class.
 * BindsModule, in the ViewModel component, maps that key to the view model itself. KeyModule, in
 * the activity-retained component, maps the same key to true so the class is listed in Hilt's key
 * set.
 */
package com.lorvibex.presentation.shortvideo;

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

public final class ShortVideoViewModel_HiltModules {
  private ShortVideoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortVideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShortVideoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
