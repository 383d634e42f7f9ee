/*
 * Passes the landing page id straight to the static v2 API and returns its entity unchanged. No
 * mapping or error handling happens here, so API exceptions reach the caller.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.SimpleLandingPageEntity
import com.lorvibex.domain.repository.SimpleLandingPageRepository
import javax.inject.Inject

class SimpleLandingPageDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2
): SimpleLandingPageRepository {
    override suspend fun findSimpleLandingPages(id: String): SimpleLandingPageEntity {
        return staticApiV2.findSimpleLandingPages(id)
    }
}
