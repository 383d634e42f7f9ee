/*
 * Supplies TakeoverServiceImpl objects for Dagger, each built around the TakeoverRepository that
 * the stored provider returns when get() runs.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.TakeoverRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TakeoverServiceImpl_Factory implements Provider<TakeoverServiceImpl> {
  private final Provider<TakeoverRepository> repositoryProvider;

  public TakeoverServiceImpl_Factory(Provider<TakeoverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves the repository on every call and returns a new service; no instance is reused.
  @Override
  public TakeoverServiceImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider.
  public static TakeoverServiceImpl_Factory create(
      javax.inject.Provider<TakeoverRepository> repositoryProvider) {
    return new TakeoverServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Stores a dagger.internal provider unchanged.
  public static TakeoverServiceImpl_Factory create(
      Provider<TakeoverRepository> repositoryProvider) {
    return new TakeoverServiceImpl_Factory(repositoryProvider);
  }

  public static TakeoverServiceImpl newInstance(TakeoverRepository repository) {
    return new TakeoverServiceImpl(repository);
  }
}
