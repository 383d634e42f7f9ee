/*
 * Creates AddToBookshelfViewModel instances from a StoreBookshelfService provider. get() asks the
 * provider for a service and passes it to newInstance, which calls the view-model constructor, so
 * every get() yields a new view model.
 */
package com.lorvibex.presentation.store.bookshelf.add;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.StoreBookshelfService;

public final class AddToBookshelfViewModel_Factory implements Provider {
  private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

  public AddToBookshelfViewModel_Factory(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
  }

  @Override
  public AddToBookshelfViewModel get() {
    return newInstance(storeBookshelfServiceProvider.get());
  }

  /**
   * javax.inject.Provider providers pass through Providers.asDaggerProvider; the Provider overload stores its argument as it is.
   */
  public static AddToBookshelfViewModel_Factory create(
      javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider) {
    return new AddToBookshelfViewModel_Factory(Providers.asDaggerProvider(storeBookshelfServiceProvider));
  }

  /**
   * Dagger Provider overload: the argument needs no conversion and is stored directly.
   */
  public static AddToBookshelfViewModel_Factory create(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider) {
    return new AddToBookshelfViewModel_Factory(storeBookshelfServiceProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the service. get() ends up here too.
   */
  public static AddToBookshelfViewModel newInstance(
      StoreBookshelfService storeBookshelfService) {
    return new AddToBookshelfViewModel(storeBookshelfService);
  }
}
