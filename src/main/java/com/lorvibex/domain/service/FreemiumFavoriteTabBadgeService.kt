/*
 * Declares badge operations for the favorite tab: check, mark opened, observe visibility.
 */
package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow

interface FreemiumFavoriteTabBadgeService {
    suspend fun completeToOpenFavoriteTab()

    suspend fun checkToShowFavoriteTabBadge()

    fun visibleFavoriteTabBadge(): Flow<Boolean>
}
