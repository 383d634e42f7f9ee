package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow

interface FreemiumBookshelfBadgeService {

    /**
     * The only non-suspend member here; it returns Flow directly.
     */
    fun showBookshelfBadge(): Flow<Boolean>

    suspend fun showBookshelfBadgeWhenRecoveredFreeMedals()

    suspend fun showBookshelfBadgeIfRecoveredTicketComics()

    suspend fun completeToOpenBookshelfTab()
}
