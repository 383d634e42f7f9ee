package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.repository.RegistrationAccountActivationRepository;

import cd.a_2;

/**
 * Builds RegistrationAccountActivationServiceImpl from a single held d_2 source. A new instance is
 * built on every get().
 */
public final class RegistrationAccountActivationServiceImpl_Factory implements d_2<RegistrationAccountActivationServiceImpl> {
  private final d_2<RegistrationAccountActivationRepository> repositoryProvider;

  public RegistrationAccountActivationServiceImpl_Factory(
      d_2<RegistrationAccountActivationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Overload for an a_2 input. It is wrapped with e_2.a before storing.
   */
  public static RegistrationAccountActivationServiceImpl_Factory create(
      a_2<RegistrationAccountActivationRepository> repositoryProvider) {
    return new RegistrationAccountActivationServiceImpl_Factory(e_2.a(repositoryProvider));
  }

  public static RegistrationAccountActivationServiceImpl_Factory create(
      d_2<RegistrationAccountActivationRepository> repositoryProvider) {
    return new RegistrationAccountActivationServiceImpl_Factory(repositoryProvider);
  }

  public static RegistrationAccountActivationServiceImpl newInstance(
      RegistrationAccountActivationRepository repository) {
    return new RegistrationAccountActivationServiceImpl(repository);
  }

  /**
   * Asks the source once per call and passes the result straight to newInstance.
   */
  @Override
  public RegistrationAccountActivationServiceImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
