/*
 * Wraps any value so Compose treats the holder as immutable.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableHolder<T>(
    val item: T,
)
