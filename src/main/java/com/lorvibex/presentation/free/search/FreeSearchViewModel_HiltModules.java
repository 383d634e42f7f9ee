/*
 * Registers FreeSearchViewModel in two Hilt maps. BindsModule, installed in the
 * ViewModelComponent, maps its class-name key to the injected view model. KeyModule, installed in
 * the ActivityRetainedComponent, adds the same key to the view model key set.
 */
package com.lorvibex.presentation.free.search;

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

public final class FreeSearchViewModel_HiltModules {

  private FreeSearchViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    private BindsModule() {}

    /**
     * Keyed by the class-name string recorded in the matching LazyMapKey class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FreeSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FreeSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FreeSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, and the entry's key is what the key set records.
      return true;
    }
  }
}
