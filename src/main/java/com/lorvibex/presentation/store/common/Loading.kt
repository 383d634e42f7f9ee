/*
 * ApiExecutionState variant for loading, carrying an isRefresh flag.
 */
package com.lorvibex.presentation.store.common

data class Loading(
    val isRefresh: Boolean,
) : ApiExecutionState()
