/*
 * Forwards present box requests straight to the v2 API without mapping or error handling, so API
 * exceptions reach the caller as thrown.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.PresentBoxItemEntity
import com.lorvibex.data.entity.v2.UseItemResultEntity
import com.lorvibex.domain.repository.MenuPresentBoxRepository
import javax.inject.Inject

class MenuPresentBoxDataSource @Inject constructor(
    private val lorviBexApiV2: LorviBexApiV2,
) : MenuPresentBoxRepository {
    override suspend fun getPresentBoxItems(): List<PresentBoxItemEntity> {
        return lorviBexApiV2.getPresentBoxItems()
    }

    /**
     * The result entity is returned unchanged.
     */
    override suspend fun usePresentBoxItem(id: String): UseItemResultEntity {
        return lorviBexApiV2.usePresentBoxItem(id)
    }
}
