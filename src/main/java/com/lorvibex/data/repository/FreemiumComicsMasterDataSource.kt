/*
 * Fetches the full comic title list from the static API and writes it into the local Room store
 * through the DAO. storeAllComics first converts every title into one master row plus one row for
 * each of its inheriting titles. It then passes both lists to the DAO in a single updateAll call.
 * During conversion, date strings are parsed with a timezone-aware pattern, and revenue types are
 * mapped to domain values. Any source field that is null stays null in the stored row.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao
import com.lorvibex.data.db.room.freemium.entity.FreemiumComicsMasterEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumInheritingComicEntity
import com.lorvibex.data.entity.v2.AllBookTitleEntity
import com.lorvibex.data.entity.v2.InheritingBookTitleEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.freemium.toRevenueModelType
import com.lorvibex.domain.repository.FreemiumComicsMasterRepository

internal class FreemiumComicsMasterDataSource @Inject constructor(
    private val api: LorviBexStaticApiV2,
    private val dao: FreemiumComicsMasterDao,
) : FreemiumComicsMasterRepository {

    override suspend fun findAllComics(): List<AllBookTitleEntity> {
        return api.findAllBookTitles()
    }

    /**
     * Both lists are built completely before the DAO is touched, so updateAll always gets the
     * whole set in one call. An empty input hands it two empty lists.
     */
    override suspend fun storeAllComics(bookTitles: List<AllBookTitleEntity>) {
        val comicsMaster = mutableListOf<FreemiumComicsMasterEntity>()
        val inheritingComics = mutableListOf<FreemiumInheritingComicEntity>()
        bookTitles.forEach {
            comicsMaster.add(convertToComicsMaster(it))
            inheritingComics.addAll(convertToInheritingComics(it))
        }
        dao.updateAll(comicsMaster, inheritingComics)
    }

    private fun convertToComicsMaster(bookTitle: AllBookTitleEntity): FreemiumComicsMasterEntity {
        // Each nullable field is resolved with safe calls, so a missing value becomes null rather
        // than failing. For example, a title with no nextRevenueModel stores null for both
        // revenueModelClosesAt and nextRevenueModelType. Note that revenueModelClosesAt is read
        // from nextRevenueModel's closesAt, not from the title's own closesAt.
        return FreemiumComicsMasterEntity(
            key = bookTitle.key,
            title = bookTitle.title,
            authorName = bookTitle.authorName,
            imageUrl = bookTitle.imageUrl,
            closesAt = bookTitle.closesAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
            isWebtoon = bookTitle.webtoon,
            publishedEpisodeCount = bookTitle.publishedEpisodeCount,
            revenueModelType = bookTitle.revenueType?.toRevenueModelType(),
            revenueModelClosesAt = bookTitle.nextRevenueModel?.closesAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
            nextRevenueModelType = bookTitle.nextRevenueModel?.revenueType?.toRevenueModelType(),
        )
    }

    /**
     * Produces one row per inheriting title, and each row points back to its parent through
     * currentKey set to the parent's key. A title with three inheriting entries yields three rows
     * sharing one currentKey. A title with none yields no rows.
     */
    private fun convertToInheritingComics(bookTitle: AllBookTitleEntity): List<FreemiumInheritingComicEntity> {
        return bookTitle.inheritingBookTitles.map {
            FreemiumInheritingComicEntity(
                inheritingRevenueModelType = when (it.revenueType) {
                    // This when is used as an expression, so it must cover every source revenue
                    // type. Adding a new enum constant will stop compilation here until it is
                    // mapped.
                    InheritingBookTitleEntity.RevenueType.MEDAL -> RevenueModelType.MEDAL
                    InheritingBookTitleEntity.RevenueType.TICKET -> RevenueModelType.TICKET
                },
                inheritingKey = it.key,
                currentKey = bookTitle.key,
            )
        }
    }
}
