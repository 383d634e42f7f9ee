/*
 * Sets the viewModelFactory field of an EditPasswordFragment from a stored provider. Either create
 * overload builds the injector around one Dagger provider. Each injectMembers call asks that
 * provider for a value with get() and hands it to the static setter. Other generated code can also
 * call that setter directly with a value it already holds.
 */
package com.lorvibex.presentation.menu.editpassword;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EditPasswordFragment_MembersInjector implements MembersInjector<EditPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * This overload wraps the javax.inject.Provider with Providers.asDaggerProvider, so both create forms build through the same
   * constructor.
   */
  public static MembersInjector<EditPasswordFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPasswordFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  /**
   * Assigns the field directly with no null check, so a null factory is stored as is. The field
   * must be reachable from this package.
   */
  public static void injectViewModelFactory(EditPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(EditPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
