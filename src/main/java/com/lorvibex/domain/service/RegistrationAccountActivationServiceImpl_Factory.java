/*
 * Supplies RegistrationAccountActivationServiceImpl objects whose only dependency is a
 * RegistrationAccountActivationRepository, fetched from the stored source on each get() and passed
 * through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.RegistrationAccountActivationRepository;

/**
 * Builds RegistrationAccountActivationServiceImpl from a single held Provider source. A new instance is
 * built on every get().
 */
public final class RegistrationAccountActivationServiceImpl_Factory implements Provider<RegistrationAccountActivationServiceImpl> {
  private final Provider<RegistrationAccountActivationRepository> repositoryProvider;

  public RegistrationAccountActivationServiceImpl_Factory(
      Provider<RegistrationAccountActivationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Overload for an javax.inject.Provider input. It is wrapped with Providers.asDaggerProvider before storing.
   */
  public static RegistrationAccountActivationServiceImpl_Factory create(
      javax.inject.Provider<RegistrationAccountActivationRepository> repositoryProvider) {
    return new RegistrationAccountActivationServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Stores the given Provider unchanged, the same as calling the constructor directly.
   */
  public static RegistrationAccountActivationServiceImpl_Factory create(
      Provider<RegistrationAccountActivationRepository> repositoryProvider) {
    return new RegistrationAccountActivationServiceImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the service from a repository already in hand, bypassing the stored source.
   */
  public static RegistrationAccountActivationServiceImpl newInstance(
      RegistrationAccountActivationRepository repository) {
    return new RegistrationAccountActivationServiceImpl(repository);
  }

  @Override
  public RegistrationAccountActivationServiceImpl get() {
    // Asks the source once per call. Whatever it returns, shared or new, goes straight to the
    // service; an exception from it means no service is built.
    return newInstance(repositoryProvider.get());
  }
}
