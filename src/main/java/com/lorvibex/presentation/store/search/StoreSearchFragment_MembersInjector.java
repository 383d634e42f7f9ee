package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets only viewModelFactory on a StoreSearchFragment, by direct field assignment.
 */
public final class StoreSearchFragment_MembersInjector implements injectors.MembersInjector<StoreSearchFragment> {
  private final providers.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreSearchFragment_MembersInjector(
      providers.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static injectors.MembersInjector<StoreSearchFragment> create(
      providers.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a ready factory can be set without going through a provider.
   */
  public static void injectViewModelFactory(StoreSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Adapts a javax-style provider before delegating to the constructor.
   */
  public static injectors.MembersInjector<StoreSearchFragment> create(
      inject.JavaxProvider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreSearchFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
