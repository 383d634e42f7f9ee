/*
 * The outcomes SignInWithAppleViewModel publishes: an authorization code, an error, or a cancel.
 */
package com.lorvibex.presentation.menu.siwa

sealed class SiwaResult {
    data class Success(val code: String) : SiwaResult()
    data class Failure(val error: Throwable) : SiwaResult()
    object Cancel : SiwaResult()
}
