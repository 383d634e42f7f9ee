/*
 * Declares a suspending lookup that returns the woman-feature entities.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.WomanFeatureEntity

interface ForWomanFeatureRepository {
    suspend fun findWomanFeatures(): List<WomanFeatureEntity>
}
