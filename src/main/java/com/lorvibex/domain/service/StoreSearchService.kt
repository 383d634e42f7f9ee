/*
 * Declares store search operations that each return an RxJava Single: suggested titles, a genre
 * search with optional excluded, included, coin and coupon arguments, and a free-text title search
 * by page.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreSearchBookTitleEntity
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.domain.model.PageData
import io.reactivex.rxjava3.core.Single

interface StoreSearchService {
    fun findSuggestedStoreBookTitles(): Single<List<String>>

    fun searchByGenre(
        excluded: Int?,
        included: Int?,
        useCoin: Boolean?,
        useCoupon: Boolean?,
    ): Single<PageData<List<StoreSearchBookTitleEntity>>>

    fun searchStoreBookTitlesByQuery(
        query: String,
        page: Int,
    ): Single<StoreSearchBookTitleWithNextPageEntity>
}
