/*
 * Injects the view model factory into MailActivationFragment by writing the field with whatever
 * the stored provider returns at injectMembers time.
 */
package com.lorvibex.presentation.menu.mailactivation;

import dagger.internal.Providers;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MailActivationFragment_MembersInjector implements MembersInjector<MailActivationFragment> {
  /**
   * Always a Dagger provider; the javax.inject overload of create converts the provider before
   * storing it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MailActivationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MailActivationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MailActivationFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<MailActivationFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the javax.inject provider so both create overloads end in the same constructor.
    return new MailActivationFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MailActivationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write that works without an injector; the fragment's field has to be visible
   * from this package.
   */
  public static void injectViewModelFactory(MailActivationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
