/*
 * Dagger members injector that gives StoreSearchFragment its ViewModelProvider.Factory.
 * injectMembers takes one factory from the held provider and assigns it to the fragment's
 * viewModelFactory field. The create overload that takes a javax.inject provider first adapts it
 * with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

public final class StoreSearchFragment_MembersInjector implements dagger.MembersInjector<StoreSearchFragment> {
  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreSearchFragment_MembersInjector(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<StoreSearchFragment> create(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreSearchFragment instance) {
    // The provider is queried on every injection, and nothing is cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static dagger.MembersInjector<StoreSearchFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreSearchFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
