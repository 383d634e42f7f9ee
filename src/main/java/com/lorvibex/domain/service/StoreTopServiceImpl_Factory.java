/*
 * Supplies StoreTopServiceImpl objects for Dagger from a StoreTopRepository provider and a
 * CurrentDateProvider provider. get() resolves both and passes them to newInstance, which calls
 * the constructor; the factory holds only the providers, never a built service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.StoreTopRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreTopServiceImpl_Factory implements Provider<StoreTopServiceImpl> {
  private final Provider<StoreTopRepository> repositoryProvider;

  // Despite its name, this field is a provider of CurrentDateProvider, so calling get() on it
  // yields the CurrentDateProvider object itself rather than a date.
  private final Provider<CurrentDateProvider> currentDateProvider;

  public StoreTopServiceImpl_Factory(Provider<StoreTopRepository> repositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  // Resolves the repository first and then the date provider, and builds a new service on each
  // call.
  @Override
  public StoreTopServiceImpl get() {
    return newInstance(repositoryProvider.get(), currentDateProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so both fields hold the
  // dagger.internal type.
  public static StoreTopServiceImpl_Factory create(
      javax.inject.Provider<StoreTopRepository> repositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    return new StoreTopServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  // Used when the providers are already dagger.internal ones; they are stored without wrapping.
  public static StoreTopServiceImpl_Factory create(
      Provider<StoreTopRepository> repositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new StoreTopServiceImpl_Factory(repositoryProvider, currentDateProvider);
  }

  public static StoreTopServiceImpl newInstance(StoreTopRepository repository,
      CurrentDateProvider currentDateProvider) {
    return new StoreTopServiceImpl(repository, currentDateProvider);
  }
}
