/*
 * Registers PurchaseHistoryFreeBooksViewModel with Hilt's ViewModel multibindings in two parts.
 * BindsModule, installed in ViewModelComponent, puts the instance into the map keyed by the
 * ViewModel's class. KeyModule, installed in ActivityRetainedComponent, adds the same key with the
 * value true to the key set, which Hilt's factory checks to decide that the class is injectable.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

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

public final class PurchaseHistoryFreeBooksViewModel_HiltModules {
  private PurchaseHistoryFreeBooksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseHistoryFreeBooksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseHistoryFreeBooksViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseHistoryFreeBooksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
