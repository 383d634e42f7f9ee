/*
 * Builds the store home model from one getStoreHome call. Each section of the response is
 * converted and tagged with a StoreTopBooksType, then grouped into a book-based list and a
 * title-based list. Banner fields pass through untouched. Null sections are read as empty: a
 * missing ranking or new-release section still yields a group with no books, while missing
 * features or genre lists add no groups at all.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.data.entity.store.StoreFeatureDetailEntity
import com.lorvibex.data.entity.store.StoreHomeBookContentEntity
import com.lorvibex.data.entity.store.StoreHomeEntity
import com.lorvibex.data.entity.store.StoreHomeGenreBookTitleEntity
import com.lorvibex.data.entity.store.StoreTitleEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.top.StoreTop
import com.lorvibex.domain.model.store.top.StoreTopBook
import com.lorvibex.domain.model.store.top.StoreTopBooks
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.domain.model.store.top.StoreTopTitle
import com.lorvibex.domain.model.store.top.StoreTopTitles
import com.lorvibex.domain.repository.StoreTopRepository
import io.reactivex.rxjava3.core.Single

class StoreTopDataSource @Inject constructor(
    private val storeApi: LorviBexStoreStaticApiV2,
) : StoreTopRepository {
    override fun getStoreTop(): Single<StoreTop> = storeApi
        .getStoreHome()
        .map { it.toStoreTop() }

    private fun StoreHomeEntity.toStoreTop(): StoreTop {
        // The three ranking sections go through the same steps: convert each title, pair the list
        // with its type, then destructure the pair into a StoreTopTitles.
        val rankingStoreTitles = rankingStoreTitles.orEmpty()
            .map { it.toStoreTopTitle() }
            .let { StoreTopBooksType.Ranking to it }
            .let { (type, list) -> StoreTopTitles(type = type, books = list) }

        val mediaRankingScoreTitles = mediaRankingScoreTitles.orEmpty()
            .map { it.toStoreTopTitle() }
            .let { StoreTopBooksType.Media to it }
            .let { (type, list) -> StoreTopTitles(type = type, books = list) }

        val amaziaRankingScoreTitles = amaziaRankingScoreTitles.orEmpty()
            .map { it.toStoreTopTitle() }
            .let { StoreTopBooksType.Original to it }
            .let { (type, list) -> StoreTopTitles(type = type, books = list) }

        // New releases carry contents, not titles, so they become StoreTopBooks and head the book
        // list ahead of the features.
        val newStoreContents = newStoreContents.orEmpty()
            .map { it.toStoreTopBook() }
            .let { StoreTopBooksType.New to it }
            .let { (type, list) -> StoreTopBooks(type = type, books = list) }

        // Each feature entity becomes its own StoreTopBooks group, kept in response order.
        val feature = features.orEmpty()
            .map { it.toStoreTopBooks() }

        // Each genre entry becomes one StoreTopTitles group, placed after the overall ranking and
        // before the media and amazia rankings.
        val genreStoreTitles = genreStoreTitles.orEmpty()
            .map { it.toStoreTopTitles() }

        // New releases lead the features; the overall ranking comes before the genre rankings
        return StoreTop(
            storeTopBooksList = listOf(newStoreContents) + feature,
            storeTopTitleList = (listOf(rankingStoreTitles) + genreStoreTitles + mediaRankingScoreTitles + amaziaRankingScoreTitles),
            headerPrBanner = headerPrBanner,
            middlePrBanner = middlePrBanner,
            storeHomeBanners = homeBanners,
        )
    }

    /**
     * The feature title becomes the Feature type name, opensAt and closesAt are parsed with the
     * YYYYMMDDMIS_TZZZZZ pattern, and a null pathname becomes an empty string.
     */
    private fun StoreFeatureDetailEntity.toStoreTopBooks() = title
        .let {
            StoreTopBooksType.Feature(
                it,
                position,
                opensAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                closesAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                pathname.orEmpty(),
            )
        }
        .let { type ->
            val list = storeContents.map { it.toStoreTopBook() }
            StoreTopBooks(type = type, books = list)
        }

    private fun StoreTitleEntity.toStoreTopTitle() = StoreTopTitle(
        titleId = titleId,
        name = titleName,
        imageUrl = imageUrl,
    )

    /**
     * Keeps the genre name and ranking type on the Genre type; its titles are converted the same
     * way as the ranking lists.
     */
    private fun StoreHomeGenreBookTitleEntity.toStoreTopTitles() = StoreTopBooksType.Genre(
        name = genreName,
        rankingType = rankingType,
    ).let { type ->
        StoreTopTitles(type = type, books = storeTitles.map { it.toStoreTopTitle() })
    }

    private fun StoreContentEntity.toStoreTopBook() = StoreTopBook(
        contentId = contentId,
        name = contentName,
        imageUrl = imageUrl,
    )

    /**
     * Uses the same field mapping as the StoreContentEntity overload, so books from either entity
     * are interchangeable StoreTopBook values.
     */
    private fun StoreHomeBookContentEntity.toStoreTopBook() = StoreTopBook(
        contentId = contentId,
        name = contentName,
        imageUrl = imageUrl,
    )
}
