/*
 * Declares a paged keyword search for free books, returning one page as a Single.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.KeywordSearchBookTitlesEntity
import io.reactivex.rxjava3.core.Single

interface FreeSearchService {
    fun searchFreeBookByQuery(
        keyword: String,
        page: Int
    ): Single<KeywordSearchBookTitlesEntity>
}
