/*
 * Supplies FreemiumCommentServiceImpl objects from one FreemiumCommentRepository provider. get()
 * asks the provider for the repository, and newInstance passes it to the service constructor.
 * Either create overload builds the factory; the javax.inject overload adapts its provider first.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumCommentRepository;

public final class FreemiumCommentServiceImpl_Factory implements Provider<FreemiumCommentServiceImpl> {
  private final Provider<FreemiumCommentRepository> freemiumCommentRepositoryProvider;

  public FreemiumCommentServiceImpl_Factory(
      Provider<FreemiumCommentRepository> freemiumCommentRepositoryProvider) {
    this.freemiumCommentRepositoryProvider = freemiumCommentRepositoryProvider;
  }

  @Override
  public FreemiumCommentServiceImpl get() {
    // No caching: each call resolves the repository again and returns a new service.
    return newInstance(freemiumCommentRepositoryProvider.get());
  }

  public static FreemiumCommentServiceImpl_Factory create(
      javax.inject.Provider<FreemiumCommentRepository> freemiumCommentRepositoryProvider) {
    return new FreemiumCommentServiceImpl_Factory(Providers.asDaggerProvider(freemiumCommentRepositoryProvider));
  }

  public static FreemiumCommentServiceImpl_Factory create(
      Provider<FreemiumCommentRepository> freemiumCommentRepositoryProvider) {
    return new FreemiumCommentServiceImpl_Factory(freemiumCommentRepositoryProvider);
  }

  public static FreemiumCommentServiceImpl newInstance(
      FreemiumCommentRepository freemiumCommentRepository) {
    // No null check here; whatever repository is passed goes straight to the constructor.
    return new FreemiumCommentServiceImpl(freemiumCommentRepository);
  }
}
