/*
 * Builds DeleteAccountViewModel from a user repository provider, making a new view model on each
 * get call. The two create overloads take either Dagger or javax.inject providers and convert the
 * latter.
 */
package com.lorvibex.presentation.menu.member;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.lorvibex.domain.repository.UserRepository;

public final class DeleteAccountViewModel_Factory implements Provider<DeleteAccountViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The repository provider is queried on every call.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Conversion keeps the stored field a Dagger provider.
    return new DeleteAccountViewModel_Factory(dagger.internal.Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static constructor shortcut for callers that already have a repository.
   */
  public static DeleteAccountViewModel newInstance(UserRepository userRepository) {
    return new DeleteAccountViewModel(userRepository);
  }
}
