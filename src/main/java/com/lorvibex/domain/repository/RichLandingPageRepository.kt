/*
 * Declares a suspending lookup of one rich landing page by string id, wrapped in a Result.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.RichLandingPage

interface RichLandingPageRepository {
    suspend fun findRichLandingPages(id: String): Result<RichLandingPage>
}
