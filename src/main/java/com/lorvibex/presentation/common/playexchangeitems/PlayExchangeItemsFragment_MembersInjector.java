/*
 * Dagger members injector that fills PlayExchangeItemsFragment's viewModelFactory field from a
 * provider. injectMembers fetches one factory per call and assigns it through the static
 * injectViewModelFactory, which can also be called directly.
 */
package com.lorvibex.presentation.common.playexchangeitems;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

public final class PlayExchangeItemsFragment_MembersInjector implements MembersInjector<PlayExchangeItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlayExchangeItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PlayExchangeItemsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PlayExchangeItemsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The javax.inject provider is adapted first; the overload below stores a Dagger provider as
    // it is.
    return new PlayExchangeItemsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<PlayExchangeItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlayExchangeItemsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(PlayExchangeItemsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the field must be reachable from this package, and a later call
    // replaces any earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
