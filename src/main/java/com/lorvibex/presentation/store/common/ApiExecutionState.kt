/*
 * Sealed base type that fetchStoreBookList emits to report each fetch's state.
 */
package com.lorvibex.presentation.store.common

sealed class ApiExecutionState
