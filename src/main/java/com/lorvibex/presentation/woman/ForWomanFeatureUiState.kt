/*
 * Immutable screen state with defaults for a loaded, error-free screen with no features. The
 * screen checks isLoading before isError.
 */
package com.lorvibex.presentation.woman

import androidx.compose.runtime.Immutable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ForWomanFeatureUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val features: ImmutableList<FeatureContentUiModel> = persistentListOf(),
    val headerRemoteConfigValue: String = "",
) {
    companion object {
    }
}
