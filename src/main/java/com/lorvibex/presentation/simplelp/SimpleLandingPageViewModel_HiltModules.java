/*
 * Holds two Dagger modules that register SimpleLandingPageViewModel with Hilt. One binds the view
 * model into the ViewModelComponent map, and the other marks its class key present in the
 * ActivityRetainedComponent key set.
 */
package com.lorvibex.presentation.simplelp;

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

public final class SimpleLandingPageViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the nested modules.
   */
  private SimpleLandingPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimpleLandingPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimpleLandingPageViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimpleLandingPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key carries the information; the value is a constant true.
      return true;
    }
  }
}
