/*
 * Supplies FreemiumComicsServiceImpl objects built from a single FreemiumComicsRepository
 * provider. get() resolves that provider and passes the repository to the constructor through
 * newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumComicsRepository;

public final class FreemiumComicsServiceImpl_Factory implements Provider<FreemiumComicsServiceImpl> {
  /**
   * Whatever its name, this field supplies the FreemiumComicsRepository that ends up in the
   * service.
   */
  private final Provider<FreemiumComicsRepository> medalComicsRepositoryProvider;

  public FreemiumComicsServiceImpl_Factory(
      Provider<FreemiumComicsRepository> medalComicsRepositoryProvider) {
    this.medalComicsRepositoryProvider = medalComicsRepositoryProvider;
  }

  @Override
  public FreemiumComicsServiceImpl get() {
    // Resolves the repository on every call, so each get() yields a separate service instance.
    return newInstance(medalComicsRepositoryProvider.get());
  }

  public static FreemiumComicsServiceImpl_Factory create(
      javax.inject.Provider<FreemiumComicsRepository> medalComicsRepositoryProvider) {
    return new FreemiumComicsServiceImpl_Factory(Providers.asDaggerProvider(medalComicsRepositoryProvider));
  }

  public static FreemiumComicsServiceImpl_Factory create(
      Provider<FreemiumComicsRepository> medalComicsRepositoryProvider) {
    return new FreemiumComicsServiceImpl_Factory(medalComicsRepositoryProvider);
  }

  public static FreemiumComicsServiceImpl newInstance(
      FreemiumComicsRepository medalComicsRepository) {
    return new FreemiumComicsServiceImpl(medalComicsRepository);
  }
}
