/*
 * Holds the outcome of a resignation and which dialog to show, and is Serializable so it can be
 * put in a Bundle.
 */
package com.lorvibex.presentation.menu.member

import java.io.Serializable

data class ResignResult(
    val isSuccess: Boolean,
    val showResetUserDialog: Boolean = false,
    val showRetryDialog: Boolean = false,
    val statusCode: Int? = null,
) : Serializable
