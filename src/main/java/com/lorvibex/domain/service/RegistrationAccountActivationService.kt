/*
 * Declares account activation from an activation key, code and password.
 */
package com.lorvibex.domain.service

import io.reactivex.rxjava3.core.Completable

interface RegistrationAccountActivationService {
  fun accountActivation(
    activationKey: String,
    activationCode: String,
    password: String,
  ): Completable
}
