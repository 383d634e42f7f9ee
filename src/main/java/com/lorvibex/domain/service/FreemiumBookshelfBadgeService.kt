package com.lorvibex.domain.service

import kotlinx.coroutines.flow.Flow as i_2

interface FreemiumBookshelfBadgeService {

    /**
     * The only non-suspend member here; it returns i_2 directly.
     */
    fun showBookshelfBadge(): i_2<Boolean>

    suspend fun showBookshelfBadgeWhenRecoveredFreeMedals()

    suspend fun showBookshelfBadgeIfRecoveredTicketComics()

    suspend fun completeToOpenBookshelfTab()
}
