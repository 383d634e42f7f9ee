/*
 * Application exception carrying the AccountActivationErrorEntity from a failed account
 * activation, so handlers can read its details.
 */
package com.lorvibex.domain.exception

import com.lorvibex.data.entity.AccountActivationErrorEntity

class RegistrationAccountActivationBadRequestException(
    val error: AccountActivationErrorEntity,
) : ApplicationException() {

    companion object {
        private const val serialVersionUID = -4144393350022474691L
    }
}
