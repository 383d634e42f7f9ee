/*
 * Declares an account activation call that takes the user id, auth key and point as strings and
 * completes without a value.
 */
package com.lorvibex.domain.repository

import io.reactivex.rxjava3.core.Completable

interface RegistrationAccountActivationRepository {
    fun accountActivation(
        userId: String,
        authKey: String,
        point: String,
    ): Completable
}
