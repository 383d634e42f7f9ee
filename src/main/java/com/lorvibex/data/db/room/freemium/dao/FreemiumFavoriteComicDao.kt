/*
 * Room access to the freemium favorites table: existence checks, insert or replace, delete by
 * comic id, counts, a live favorite flag and a paged list joined with read and update data.
 * toggleFavorite pairs exists with either the insert or the delete inside one transaction.
 * countFavoriteComics merges two separate count queries into one FavoriteComicsCounts. Rows are
 * matched by comic_id everywhere. The paged query also reads freemium_read_comic and
 * freemium_read_comic_updated, so its filters depend on rows in those tables.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumFavoriteComicWithUpdateInfoEntity
import com.lorvibex.domain.model.FavoriteComicsCounts
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FreemiumFavoriteComicDao {
    @Query("SELECT EXISTS (SELECT * from freemium_favorite_comic WHERE comic_id = :comicId LIMIT 1)")
    abstract suspend fun exists(comicId: String): Boolean

    /**
     * With REPLACE, a row that conflicts on a unique key is replaced instead of failing, so
     * inserting the same comic again resets its stored time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFreemiumFavoriteComic(
        freemiumFavoriteComicEntity: FreemiumFavoriteComicEntity,
    )

    @Query("DELETE FROM freemium_favorite_comic WHERE comic_id = :comicId")
    abstract suspend fun deleteFreemiumFavoriteComic(comicId: String)

    @Query("SELECT COUNT(*) FROM freemium_favorite_comic")
    abstract suspend fun countTotalFavoriteComics(): Int

    /**
     * The inner join drops favorites that have no read row. expired_at must be strictly greater
     * than now, so a row expiring exactly at now is not counted.
     */
    @Query("SELECT COUNT(*) FROM freemium_favorite_comic INNER JOIN freemium_read_comic ON freemium_favorite_comic.comic_id = freemium_read_comic.comic_id WHERE freemium_read_comic.expired_at > :now AND freemium_read_comic.is_read = :isRead")
    abstract suspend fun countReadableFavoriteComics(now: Long, isRead: Boolean): Int

    /**
     * Example: 5 favorites, 2 of which have a read row that is still valid and has a matching
     * is_read, give total 5 and readable 2.
     */
    open suspend fun countFavoriteComics(now: Long, isRead: Boolean): FavoriteComicsCounts =
        FavoriteComicsCounts(
            totalComicsCount = countTotalFavoriteComics(),
            readableComicsCount = countReadableFavoriteComics(now, isRead),
        )

    /**
     * This is the same check as exists, but as a Flow, so Room emits again whenever
     * freemium_favorite_comic changes and observers see each toggle.
     */
    @Query("SELECT EXISTS(SELECT * FROM freemium_favorite_comic WHERE comic_id = :comicId LIMIT 1)")
    abstract fun isFavorite(comicId: String): Flow<Boolean>

    /**
     * The transaction keeps the existence check and the following write together, so no other
     * write to the database comes between them.
     */
    @Transaction
    open suspend fun toggleFavorite(comicId: String) {
        // If the comic is absent it is added with the current time; if it is present it is
        // removed.
        when (exists(comicId).not()) {
            true -> insertFreemiumFavoriteComic(
                FreemiumFavoriteComicEntity(
                    key = comicId,
                    favorAt = System.currentTimeMillis(),
                )
            )

            false -> deleteFreemiumFavoriteComic(comicId)
        }
    }

    /**
     * The left joins keep favorites with no read or update row, but those rows have NULL
     * updated_at and expired_at, so they fail the filter when isWithUpdate or isReadableOnly is
     * true. Only the CASE keys matching isOrderDesc produce values; the others are NULL for every
     * row. The order is added_at rounded to whole minutes (60000 ms), then raw added_at.
     */
    @Transaction
    @Query(
        "SELECT * FROM freemium_favorite_comic " +
                "LEFT OUTER JOIN freemium_read_comic USING(comic_id) " +
                "LEFT OUTER JOIN freemium_read_comic_updated USING(comic_id) " +
                "WHERE " +
                "(:isWithUpdate = 0 OR freemium_read_comic_updated.updated_at BETWEEN :updatedFrom AND :updatedTo) AND " +
                "(:isReadableOnly = 0 OR freemium_read_comic.expired_at > :now) " +
                "ORDER BY " +
                "CASE WHEN :isOrderDesc = 0 THEN round(added_at / 60000.0) END ASC, " +
                "CASE WHEN :isOrderDesc = 0 THEN added_at END ASC, " +
                "CASE WHEN :isOrderDesc = 1 THEN round(added_at / 60000.0) END DESC, " +
                "CASE WHEN :isOrderDesc = 1 THEN added_at END DESC"
    )
    /**
     * Room rebuilds the data source when any table read by the query changes, which refreshes the
     * paged list.
     */
    abstract fun findFreemiumFavoriteComics(
        isOrderDesc: Boolean,
        isWithUpdate: Boolean,
        now: Long,
        updatedFrom: Long,
        updatedTo: Long,
        isReadableOnly: Boolean,
    ): DataSource.Factory<Int, FreemiumFavoriteComicWithUpdateInfoEntity>

    /**
     * The delete runs only when the Completable is subscribed. An empty list matches no rows.
     */
    @Query("DELETE FROM freemium_favorite_comic WHERE comic_id IN (:comicIds)")
    abstract fun deleteFavoriteComics(comicIds: List<String>): Completable
}
