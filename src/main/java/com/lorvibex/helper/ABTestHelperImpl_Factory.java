/*
 * Dagger Provider that builds a new ABTestHelperImpl from a RemoteConfigRepository on each get
 * call, resolving the repository from its provider at that moment rather than at construction.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.RemoteConfigRepository;

public final class ABTestHelperImpl_Factory implements Provider<ABTestHelperImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ABTestHelperImpl_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ABTestHelperImpl get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * Takes a javax.inject provider and adapts it with Providers.asDaggerProvider; passing a
   * dagger.internal.Provider instead selects the overload below, which stores it as is.
   */
  public static ABTestHelperImpl_Factory create(
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ABTestHelperImpl_Factory(Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  public static ABTestHelperImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ABTestHelperImpl_Factory(remoteConfigRepositoryProvider);
  }

  public static ABTestHelperImpl newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new ABTestHelperImpl(remoteConfigRepository);
  }
}
