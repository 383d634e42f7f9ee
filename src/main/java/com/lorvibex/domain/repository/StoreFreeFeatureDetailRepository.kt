/*
 * Declares a suspending fetch of free feature store books by feature id, wrapped in a Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreFreeFeatureDetailEntity

interface StoreFreeFeatureDetailRepository {
    suspend fun getFreeFeatureStoreBooks(
        freeFeatureId: String,
    ): Result<StoreFreeFeatureDetailEntity>
}
