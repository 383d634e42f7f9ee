/*
 * Declares two Dagger modules for FreemiumViewerViewModel. One binds the ViewModel into a
 * class-keyed ViewModel map in ViewModelComponent. The other contributes a true entry under the
 * same class key in ActivityRetainedComponent's key set, so that key is registered.
 */
package com.lorvibex.presentation.freemium.viewer;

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

public final class FreemiumViewerViewModel_HiltModules {
  /**
   * The private constructor stops instances of this holder class.
   */
  private FreemiumViewerViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FreemiumViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FreemiumViewerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FreemiumViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence matters.
      return true;
    }
  }
}
