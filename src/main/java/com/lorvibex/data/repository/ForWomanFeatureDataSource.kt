/*
 * Implements the woman feature lookup so that any Throwable raised while producing the list is
 * logged through Timber and an empty list is returned.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.entity.v2.WomanFeatureEntity
import com.lorvibex.domain.repository.ForWomanFeatureRepository
import timber.log.Timber

class ForWomanFeatureDataSource @Inject constructor() : ForWomanFeatureRepository {
    override suspend fun findWomanFeatures(): List<WomanFeatureEntity> {
        return try {
            TODO()
        } catch (e: Throwable) {
            Timber.e(e)
            emptyList()
        }
    }
}
