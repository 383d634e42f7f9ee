/*
 * Holds two nested Dagger modules for ComebackMissionDetailViewModel. BindsModule is installed in
 * ViewModelComponent and binds the view model as a ViewModel into the Hilt view-model map under a
 * lazy class key. KeyModule is installed in ActivityRetainedComponent and adds the same key to the
 * key set by providing true.
 */
package com.lorvibex.presentation.comebackmission.detail;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class ComebackMissionDetailViewModel_HiltModules {
  /**
   * Private, so the outer holder cannot be instantiated; only its nested modules are used.
   */
  private ComebackMissionDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComebackMissionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComebackMissionDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComebackMissionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what the key set records; the value is the constant true.
      return true;
    }
  }
}
