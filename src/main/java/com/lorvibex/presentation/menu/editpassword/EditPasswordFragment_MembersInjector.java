package com.lorvibex.presentation.menu.editpassword;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import zb.b_2;

/**
 * Sets EditPasswordFragment.viewModelFactory. That field must stay visible in this package,
 * because injectViewModelFactory assigns it directly.
 */
public final class EditPasswordFragment_MembersInjector implements b_2<EditPasswordFragment> {
  private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditPasswordFragment_MembersInjector(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<EditPasswordFragment> create(
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * This overload wraps the a_2 with e_2.a, so both create forms build through the same
   * constructor.
   */
  public static b_2<EditPasswordFragment> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPasswordFragment_MembersInjector(e_2.a(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(EditPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(EditPasswordFragment instance) {
    // Reads the provider again on every injection instead of keeping a value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
