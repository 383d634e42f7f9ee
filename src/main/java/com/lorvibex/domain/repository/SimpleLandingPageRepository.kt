/*
 * Declares a suspending lookup of a simple landing page by string id, with a nullable result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.SimpleLandingPageEntity

interface SimpleLandingPageRepository {
    suspend fun findSimpleLandingPages(id: String): SimpleLandingPageEntity?
}
