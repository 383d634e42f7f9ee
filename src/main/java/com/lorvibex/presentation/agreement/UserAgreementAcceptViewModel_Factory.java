/*
 * Creates UserAgreementAcceptViewModel instances from an AppPrefsRepository provider. get resolves
 * the repository and passes it to newInstance, which calls the constructor. create accepts either
 * provider type and adapts a javax.inject.Provider through Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.agreement;

import com.lorvibex.domain.repository.AppPrefsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserAgreementAcceptViewModel_Factory implements Provider<UserAgreementAcceptViewModel> {
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public UserAgreementAcceptViewModel_Factory(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public UserAgreementAcceptViewModel get() {
    // Each call builds a new view model and fetches the repository again.
    return newInstance(appPrefsRepositoryProvider.get());
  }

  public static UserAgreementAcceptViewModel_Factory create(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new UserAgreementAcceptViewModel_Factory(appPrefsRepositoryProvider);
  }

  public static UserAgreementAcceptViewModel_Factory create(
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new UserAgreementAcceptViewModel_Factory(Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static UserAgreementAcceptViewModel newInstance(AppPrefsRepository appPrefsRepository) {
    return new UserAgreementAcceptViewModel(appPrefsRepository);
  }
}
