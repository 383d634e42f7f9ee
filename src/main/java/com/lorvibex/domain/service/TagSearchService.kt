/*
 * Declares a suspending tag search that takes a query and a page number.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.TagSearchBookTitlesEntity

interface TagSearchService {
    suspend fun searchFreeBookByTag(
        query: String,
        page: Int,
    ): TagSearchBookTitlesEntity
}
