/*
 * Passes account activation unchanged to the repository, adding no validation. The repository's
 * Completable is returned as is, so completion and errors come straight from it.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.RegistrationAccountActivationRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class RegistrationAccountActivationServiceImpl @Inject constructor(
  private val repository: RegistrationAccountActivationRepository
) : RegistrationAccountActivationService {

  override fun accountActivation(
    activationKey: String,
    activationCode: String,
    password: String
  ): Completable {
    return repository.accountActivation(activationKey, activationCode, password)
  }
}
