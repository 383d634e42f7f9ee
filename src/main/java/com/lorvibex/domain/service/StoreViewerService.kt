/*
 * Contract for recording when a store book was last opened.
 */
package com.lorvibex.domain.service

interface StoreViewerService {
    suspend fun saveLastOpened(mddcId: String, lastOpenedAt: Long)
}
