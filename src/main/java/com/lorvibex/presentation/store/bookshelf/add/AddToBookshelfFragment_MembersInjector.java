/*
 * Sets the viewModelFactory field of AddToBookshelfFragment from a provider of
 * ViewModelProvider.Factory. injectMembers reads the provider once per call and leaves the write
 * to injectViewModelFactory, which callers can also use directly.
 */
package com.lorvibex.presentation.store.bookshelf.add;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AddToBookshelfFragment_MembersInjector implements MembersInjector<AddToBookshelfFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddToBookshelfFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddToBookshelfFragment instance) {
    // Nothing is cached: each injected fragment gets whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * javax.inject.Provider providers pass through Providers.asDaggerProvider first; the Provider overload keeps its argument unchanged.
   */
  public static MembersInjector<AddToBookshelfFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddToBookshelfFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AddToBookshelfFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddToBookshelfFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Plain assignment with no null check, so a null factory is stored without complaint. The field
   * must be reachable from this package.
   */
  public static void injectViewModelFactory(AddToBookshelfFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
