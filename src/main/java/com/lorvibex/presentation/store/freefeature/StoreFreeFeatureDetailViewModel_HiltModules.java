/*
 * Registers StoreFreeFeatureDetailViewModel with Hilt's view-model lookup in two parts.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key
 * to the key set with the value true.
 */
package com.lorvibex.presentation.store.freefeature;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreFreeFeatureDetailViewModel_HiltModules {
  // The private constructor means the outer class only groups the two modules and cannot be
  // instantiated.
  private StoreFreeFeatureDetailViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The binding is abstract: Hilt supplies the constructed view model as the map value for this
    // key.
    @Binds
    @IntoMap
    @LazyClassKey(StoreFreeFeatureDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreFreeFeatureDetailViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoreFreeFeatureDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
