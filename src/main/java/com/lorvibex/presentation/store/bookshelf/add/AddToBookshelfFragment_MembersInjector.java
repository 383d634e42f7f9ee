package com.lorvibex.presentation.store.bookshelf.add;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import zb.b_2;

/**
 * Assigns viewModelFactory on a fragment that already exists.
 */
public final class AddToBookshelfFragment_MembersInjector implements b_2<AddToBookshelfFragment> {
  private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddToBookshelfFragment_MembersInjector(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddToBookshelfFragment instance) {
    // Reads the provider on every call, so repeated injection replaces the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * a_2 providers pass through e_2.a first; the d_2 overload keeps its argument unchanged.
   */
  public static b_2<AddToBookshelfFragment> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddToBookshelfFragment_MembersInjector(e_2.a(viewModelFactoryProvider));
  }

  public static b_2<AddToBookshelfFragment> create(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddToBookshelfFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(AddToBookshelfFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
