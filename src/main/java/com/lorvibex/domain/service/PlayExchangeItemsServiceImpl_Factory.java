/*
 * Builds PlayExchangeItemsServiceImpl for Dagger from one repository provider; get resolves it and
 * constructs a new service on each call through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.PlayExchangeItemsRepository;

public final class PlayExchangeItemsServiceImpl_Factory implements Provider {
  private final Provider<PlayExchangeItemsRepository> playExchangeItemsRepositoryProvider;

  public PlayExchangeItemsServiceImpl_Factory(
      Provider<PlayExchangeItemsRepository> playExchangeItemsRepositoryProvider) {
    this.playExchangeItemsRepositoryProvider = playExchangeItemsRepositoryProvider;
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider so the field keeps the dagger
   * provider type.
   */
  public static PlayExchangeItemsServiceImpl_Factory create(
      javax.inject.Provider<PlayExchangeItemsRepository> playExchangeItemsRepositoryProvider) {
    return new PlayExchangeItemsServiceImpl_Factory(Providers.asDaggerProvider(playExchangeItemsRepositoryProvider));
  }

  public static PlayExchangeItemsServiceImpl newInstance(
      PlayExchangeItemsRepository playExchangeItemsRepository) {
    return new PlayExchangeItemsServiceImpl(playExchangeItemsRepository);
  }

  /**
   * Overload used when the argument is already a dagger provider, which is stored unchanged.
   */
  public static PlayExchangeItemsServiceImpl_Factory create(
      Provider<PlayExchangeItemsRepository> playExchangeItemsRepositoryProvider) {
    return new PlayExchangeItemsServiceImpl_Factory(playExchangeItemsRepositoryProvider);
  }

  @Override
  public PlayExchangeItemsServiceImpl get() {
    // A null provider field fails here with NullPointerException, since the constructor accepted
    // it without a check.
    return newInstance(playExchangeItemsRepositoryProvider.get());
  }
}
