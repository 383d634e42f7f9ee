/*
 * Hilt modules that register DailyBonusViewModel as a Hilt view model. BindsModule, installed in
 * ViewModelComponent, binds the instance into the ViewModel map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set with the value
 * true.
 */
package com.lorvibex.presentation.dailybonus;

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

public final class DailyBonusViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes keep them from being instantiated.
   */
  private DailyBonusViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DailyBonusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DailyBonusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DailyBonusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
