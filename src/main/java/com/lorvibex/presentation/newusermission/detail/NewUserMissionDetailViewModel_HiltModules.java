/*
 * Holds two Hilt modules for the detail view model: one binds the instance into the view model map
 * of the view model component under a lazy class key, the other adds the same class key to the key
 * set of the activity-retained component.
 */
package com.lorvibex.presentation.newusermission.detail;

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

public final class NewUserMissionDetailViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules and is not instantiated.
   */
  private NewUserMissionDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewUserMissionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewUserMissionDetailViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewUserMissionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
