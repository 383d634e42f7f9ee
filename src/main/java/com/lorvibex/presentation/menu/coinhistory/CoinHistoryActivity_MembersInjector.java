/*
 * Fills CoinHistoryActivity's viewModelFactory field from a provider. injectMembers asks the
 * provider for a factory on every call and writes it through the static injectViewModelFactory.
 */
package com.lorvibex.presentation.menu.coinhistory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CoinHistoryActivity_MembersInjector implements MembersInjector<CoinHistoryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoinHistoryActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type before building the injector.
   */
  public static MembersInjector<CoinHistoryActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoinHistoryActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<CoinHistoryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoinHistoryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoinHistoryActivity instance) {
    // get() runs again on each injection; whether it returns the same factory each time depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoinHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly from this class, so it must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
