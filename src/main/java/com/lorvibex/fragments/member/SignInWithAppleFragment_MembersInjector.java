/*
 * Keeps a provider of ViewModelProvider.Factory for the sign-in fragment. On each injectMembers
 * call it gets a factory from the provider and assigns it to the fragment's viewModelFactory
 * field. The second create overload wraps a javax.inject provider, so both provider types work.
 */
package com.lorvibex.fragments.member;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SignInWithAppleFragment_MembersInjector implements MembersInjector<SignInWithAppleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignInWithAppleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInWithAppleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignInWithAppleFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SignInWithAppleFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignInWithAppleFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SignInWithAppleFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory is decided by the
    // provider's binding, not here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignInWithAppleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
