/*
 * Registers DeleteAccountViewModel in two places: the view model component maps its class key to
 * an instance, and the activity-retained component adds the same class key to a marker key set.
 */
package com.lorvibex.presentation.menu.member;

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

public final class DeleteAccountViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only holds the nested modules.
   */
  private DeleteAccountViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeleteAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; only the key's presence in the set matters.
      return true;
    }
  }
}
