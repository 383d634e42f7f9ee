package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

interface FreemiumRecoverReadEpisodeErrorService {
    /**
     * Failure is signalled through the onError callback; no exceptions are declared.
     */
    suspend fun recoverReadEpisodeError(
        bookTitleDetailEntity: FreemiumBookTitleDetailEntity,
        onError: () -> Unit,
    )
}
