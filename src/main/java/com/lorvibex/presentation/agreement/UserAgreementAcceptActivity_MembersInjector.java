/*
 * Fills the view-model factory field of UserAgreementAcceptActivity. injectMembers pulls a factory
 * from the provider and assigns it through injectViewModelFactory. The create overloads build the
 * injector from either a Dagger provider or a javax.inject provider.
 */
package com.lorvibex.presentation.agreement;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserAgreementAcceptActivity_MembersInjector implements MembersInjector<UserAgreementAcceptActivity> {
  /**
   * Queried on every injectMembers call, so each activity receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserAgreementAcceptActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UserAgreementAcceptActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<UserAgreementAcceptActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserAgreementAcceptActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<UserAgreementAcceptActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserAgreementAcceptActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static void injectViewModelFactory(UserAgreementAcceptActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private and must be visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
