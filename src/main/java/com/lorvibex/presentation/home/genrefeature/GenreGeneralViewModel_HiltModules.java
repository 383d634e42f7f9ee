/*
 * Registers GenreGeneralViewModel with Hilt in two parts. BindsModule is installed in
 * ViewModelComponent and binds the view model into the Hilt view model map under its class key.
 * KeyModule is installed in ActivityRetainedComponent and adds the same class key to the key set.
 */
package com.lorvibex.presentation.home.genrefeature;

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

public final class GenreGeneralViewModel_HiltModules {
  private GenreGeneralViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenreGeneralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenreGeneralViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreGeneralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the entry's class key carries the registration.
      return true;
    }
  }
}
