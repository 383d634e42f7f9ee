/*
 * Three outcomes: Registered and Error carry a LoginType, and Unregistered and Error carry the
 * Throwable behind them.
 */
package com.lorvibex.presentation.menu

import com.lorvibex.domain.value.LoginType

sealed class LoginStatus {
    data class Registered(
        val type: LoginType
    ) : LoginStatus()
    data class Unregistered(
        val cause: Throwable
    ) : LoginStatus()
    data class Error(
        val type: LoginType,
        val cause: Throwable
    ) : LoginStatus()
}
