package com.lorvibex.presentation.store.bookshelf.add;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.StoreBookshelfService;

/**
 * Builds AddToBookshelfViewModel from one StoreBookshelfService provider.
 */
public final class AddToBookshelfViewModel_Factory implements d_2 {
  private final d_2<StoreBookshelfService> storeBookshelfServiceProvider;

  public AddToBookshelfViewModel_Factory(
      d_2<StoreBookshelfService> storeBookshelfServiceProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
  }

  @Override
  public AddToBookshelfViewModel get() {
    // Reads the provider on every call and always returns a new view model.
    return newInstance(storeBookshelfServiceProvider.get());
  }

  /**
   * a_2 providers pass through e_2.a; the d_2 overload stores its argument as it is.
   */
  public static AddToBookshelfViewModel_Factory create(
      a_2<StoreBookshelfService> storeBookshelfServiceProvider) {
    return new AddToBookshelfViewModel_Factory(e_2.a(storeBookshelfServiceProvider));
  }

  public static AddToBookshelfViewModel_Factory create(
      d_2<StoreBookshelfService> storeBookshelfServiceProvider) {
    return new AddToBookshelfViewModel_Factory(storeBookshelfServiceProvider);
  }

  public static AddToBookshelfViewModel newInstance(
      StoreBookshelfService storeBookshelfService) {
    return new AddToBookshelfViewModel(storeBookshelfService);
  }
}
