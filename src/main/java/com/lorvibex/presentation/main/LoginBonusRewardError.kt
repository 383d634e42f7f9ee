package com.lorvibex.presentation.main

/**
 * These are the kinds of login bonus reward failure. Only Retryable carries a value, its uuid.
 */
sealed class LoginBonusRewardError {
    data object UnauthorizedUser : LoginBonusRewardError()
    data object AlreadyReceived : LoginBonusRewardError()
    data class Retryable(val uuid: String) : LoginBonusRewardError()
    data object NonRetryable : LoginBonusRewardError()
}
