/*
 * Declares store search calls over RxJava Single: search by query, search by genre with optional
 * filters, and suggested titles.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreSearchBookTitleEntity
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.domain.model.PageData
import io.reactivex.rxjava3.core.Single

interface StoreSearchRepository {
    /**
     * Query search needs a non-null page and returns its own next-page entity, while genre search
     * returns PageData and accepts null for every filter.
     */
    fun searchStoreBookTitlesByQuery(query: String, page: Int): Single<StoreSearchBookTitleWithNextPageEntity>

    fun searchByGenre(
        genreId: Int?,
        page: Int?,
        isFree: Boolean?,
        isNew: Boolean?,
    ): Single<PageData<List<StoreSearchBookTitleEntity>>>

    fun findSuggestedStoreBookTitles(): Single<List<String>>
}
