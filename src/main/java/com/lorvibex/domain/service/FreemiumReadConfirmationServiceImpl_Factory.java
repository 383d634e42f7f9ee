/*
 * Supplies FreemiumReadConfirmationServiceImpl objects from a read confirmation repository
 * provider and a date source provider. get() resolves both and passes them to the constructor
 * through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumReadConfirmationRepository;

public final class FreemiumReadConfirmationServiceImpl_Factory implements Provider<FreemiumReadConfirmationServiceImpl> {
  private final Provider<FreemiumReadConfirmationRepository> readConfirmationRepositoryProvider;

  /**
   * Like the other date-source fields in these factories, this keeps a Provider of
   * CurrentDateProvider and resolves it only inside get().
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  public FreemiumReadConfirmationServiceImpl_Factory(
      Provider<FreemiumReadConfirmationRepository> readConfirmationRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.readConfirmationRepositoryProvider = readConfirmationRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public FreemiumReadConfirmationServiceImpl get() {
    // The repository is resolved first, then the date source, and a new service is returned each
    // time.
    return newInstance(readConfirmationRepositoryProvider.get(), currentDateProvider.get());
  }

  public static FreemiumReadConfirmationServiceImpl_Factory create(
      javax.inject.Provider<FreemiumReadConfirmationRepository> readConfirmationRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    // For javax.inject providers: each is wrapped with Providers.asDaggerProvider, so both create
    // overloads yield the same kind of factory.
    return new FreemiumReadConfirmationServiceImpl_Factory(Providers.asDaggerProvider(readConfirmationRepositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  public static FreemiumReadConfirmationServiceImpl_Factory create(
      Provider<FreemiumReadConfirmationRepository> readConfirmationRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumReadConfirmationServiceImpl_Factory(readConfirmationRepositoryProvider, currentDateProvider);
  }

  public static FreemiumReadConfirmationServiceImpl newInstance(
      FreemiumReadConfirmationRepository readConfirmationRepository,
      CurrentDateProvider currentDateProvider) {
    // Direct construction path that takes ready values; get() uses it, and callers with no
    // providers can use it too.
    return new FreemiumReadConfirmationServiceImpl(readConfirmationRepository, currentDateProvider);
  }
}
