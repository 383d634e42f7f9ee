package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

interface FreemiumRecoverReadEpisodeErrorService {
    /**
     * showLoading runs once, before recovery, only when undone read records exist; failures are thrown.
     */
    suspend fun recoverReadEpisodeError(
        bookTitleDetailEntity: FreemiumBookTitleDetailEntity,
        showLoading: () -> Unit,
    )
}
