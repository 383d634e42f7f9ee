/*
 * ApiExecutionState variant for a failed execution, carrying the thrown error.
 */
package com.lorvibex.presentation.store.common

data class Failure(
    val throwable: Throwable,
) : ApiExecutionState()
