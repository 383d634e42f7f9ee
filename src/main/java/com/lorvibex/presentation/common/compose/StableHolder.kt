/*
 * Wraps any value in a @Stable data class, for use as a Compose parameter.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Stable

@Stable
data class StableHolder<T>(
    val item: T,
)
