/*
 * Serves store book search through the static store API, where a free-text query and a genre
 * filter both call the same searchStoreBook endpoint and each passes null for the parameters it
 * does not use. Keyword suggestions come from a separate endpoint. Only the genre path reshapes
 * the response into PageData and maps a 404 to a domain exception.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import retrofit2.HttpException
import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import com.lorvibex.data.entity.store.StoreSearchBookTitleEntity
import com.lorvibex.data.entity.store.StoreSearchBookTitleWithNextPageEntity
import com.lorvibex.domain.exception.store.StoreBookNotFoundException
import com.lorvibex.domain.model.PageData
import com.lorvibex.domain.repository.StoreSearchRepository
import io.reactivex.rxjava3.core.Single

class StoreSearchDataSource @Inject constructor(
    private val storeStaticApiV2: LorviBexStoreStaticApiV2,
) : StoreSearchRepository {
    /**
     * Fills only the query and page slots. Unlike searchByGenre, an HTTP error here, including a
     * 404, reaches the subscriber unchanged as an HttpException.
     */
    override fun searchStoreBookTitlesByQuery(
        query: String,
        page: Int,
    ): Single<StoreSearchBookTitleWithNextPageEntity> = storeStaticApiV2.searchStoreBook(
        query,
        null,
        null,
        null,
        page,
    )

    /**
     * Every filter is optional; a null argument is forwarded to the endpoint as null, with no
     * local default.
     */
    override fun searchByGenre(
        page: Int?,
        genreId: Int?,
        includeNewContent: Boolean?,
        onlyImmediatePurchase: Boolean?,
    ): Single<PageData<List<StoreSearchBookTitleEntity>>> = storeStaticApiV2
        .searchStoreBook(
            null,
            genreId,
            includeNewContent,
            onlyImmediatePurchase,
            page,
        )
        .map { PageData(it.nextPage, it.storeTitles) }
        .onErrorResumeNext {
            // A 404 response means no book matched the search
            if (it is HttpException && it.code() == 404) {
                Single.error(StoreBookNotFoundException())
            } else {
                // Non-HTTP failures and other status codes pass through as they are.
                Single.error(it)
            }
        }

    override fun findSuggestedStoreBookTitles() = storeStaticApiV2.getSearchKeywords()
}
