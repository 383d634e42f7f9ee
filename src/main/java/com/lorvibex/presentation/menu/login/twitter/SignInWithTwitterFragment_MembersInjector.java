/*
 * Sets the view model factory field on a SignInWithTwitterFragment, taking the value from a
 * provider whose get runs on every injectMembers call.
 */
package com.lorvibex.presentation.menu.login.twitter;

import dagger.internal.Providers;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class SignInWithTwitterFragment_MembersInjector implements MembersInjector<SignInWithTwitterFragment> {
  /**
   * Queried once per injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignInWithTwitterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInWithTwitterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignInWithTwitterFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Converts a javax.inject provider to the Dagger provider type that the constructor takes.
   */
  public static MembersInjector<SignInWithTwitterFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignInWithTwitterFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SignInWithTwitterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and a direct field write, so callers can set the field without an injector instance,
   * and the field must not be private.
   */
  public static void injectViewModelFactory(SignInWithTwitterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
