/*
 * Declares listing of present box items and use of one item by its presentBoxId, which yields a
 * UseItemResultEntity.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.PresentBoxItemEntity
import com.lorvibex.data.entity.v2.UseItemResultEntity

interface MenuPresentBoxRepository {
    suspend fun getPresentBoxItems(): List<PresentBoxItemEntity>
    suspend fun usePresentBoxItem(presentBoxId: String): UseItemResultEntity
}
