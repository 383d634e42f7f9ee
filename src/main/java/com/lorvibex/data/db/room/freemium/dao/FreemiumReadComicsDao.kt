/*
 * Room access to read-comic history: a filtered, ordered and paged join with favorites and update
 * info, the selection of appeal comics, a live list of ids, upserts, bulk deletes and counts.
 * findReadComics takes an explicit limit and offset, so callers page by hand. countReadComics
 * merges two separate count queries into one ReadComicsCounts.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.AppealComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadComicWithUpdateInfoEntity
import com.lorvibex.domain.model.ReadComicsCounts
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FreemiumReadComicsDao {
    /**
     * In both directions, rows not yet expired come first: ascending gives them key 0, and
     * descending gives them key 1 and sorts DESC. Only the read_at direction flips. Example with
     * now=100: A (expired_at 50, read_at 10) and B (expired_at 200, read_at 5) come out as B, A
     * either way. A row with expired_at equal to now sorts as unexpired but fails the
     * isReadableOnly filter.
     */
    @Transaction
    @Query(
        "SELECT * FROM freemium_read_comic " +
                "LEFT OUTER JOIN freemium_favorite_comic USING(comic_id) " +
                "LEFT OUTER JOIN freemium_read_comic_updated USING(comic_id) " +
                "WHERE " +
                "(:isWithUpdate = 0 OR freemium_read_comic_updated.updated_at BETWEEN :updatedFrom AND :updatedTo) AND " +
                "(:isReadableOnly = 0 OR freemium_read_comic.expired_at > :now) " +
                "ORDER BY " +
                "CASE WHEN :isOrderDesc = 0 THEN (case when expired_at < :now then 1 else 0 end) end ASC, " +
                "CASE WHEN :isOrderDesc = 0 THEN read_at end ASC, " +
                "CASE WHEN :isOrderDesc = 1 THEN (case when expired_at < :now then 0 else 1 end) end DESC, " +
                "CASE WHEN :isOrderDesc = 1 THEN read_at end DESC " +
                "LIMIT :limit OFFSET :offset"
    )
    /**
     * offset counts rows after filtering and ordering. For example, limit 20 with offset 40
     * returns the third page.
     */
    abstract suspend fun findReadComics(
        isOrderDesc: Boolean,
        isWithUpdate: Boolean,
        now: Long,
        updatedFrom: Long,
        updatedTo: Long,
        isReadableOnly: Boolean,
        limit: Int,
        offset: Int,
    ): List<FreemiumReadComicWithUpdateInfoEntity>

    /**
     * The parenthesised comparison gives 0 or 1, so isReadable false selects rows whose expired_at
     * is at or before now.
     */
    @Transaction
    @Query("SELECT * FROM freemium_read_comic WHERE (freemium_read_comic.expired_at > :now) = :isReadable AND freemium_read_comic.is_read = :isIsRead AND comic_id NOT IN (:excludedComicIds)")
    abstract suspend fun findAppealComics(
        isReadable: Boolean,
        now: Long,
        isIsRead: Boolean,
        excludedComicIds: String
    ): List<AppealComicEntity>

    @Query("SELECT comic_id FROM freemium_read_comic")
    abstract fun findReadComicsAsFlow(): Flow<List<String>>

    /**
     * This only changes read_at; a comic with no row is left unchanged and no row is created.
     */
    @Query("UPDATE freemium_read_comic SET read_at = :readAt WHERE comic_id = :comicId")
    abstract suspend fun updateReadComic(comicId: String, readAt: Long)

    /**
     * REPLACE overwrites any existing row that conflicts on a unique key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertReadComics(entities: List<FreemiumReadComicEntity>)

    @Query("DELETE FROM freemium_read_comic WHERE comic_id IN (:comicIds)")
    abstract fun deleteReadComics(comicIds: List<String>): Completable

    @Query("SELECT COUNT(*) FROM freemium_read_comic")
    abstract suspend fun countTotalReadComics(): Int

    /**
     * expired_at must be strictly later than now, and the Boolean is bound as 0 or 1 against
     * is_read.
     */
    @Query("SELECT COUNT(*) FROM freemium_read_comic WHERE freemium_read_comic.expired_at > :now AND freemium_read_comic.is_read = :isRead")
    abstract suspend fun countReadableReadComics(now: Long, isRead: Boolean): Int

    open suspend fun countReadComics(now: Long, isRead: Boolean): ReadComicsCounts {
        return ReadComicsCounts(
            totalComicsCount = countTotalReadComics(),
            readableComicsCount = countReadableReadComics(now, isRead),
        )
    }

    /**
     * This emits the id of the most recently read comic with is_read set, or null when there is
     * none.
     */
    @Query("SELECT comic_id FROM freemium_read_comic WHERE is_read = 1 ORDER BY read_at DESC LIMIT 1")
    abstract fun findLastReadComic(): Flow<String?>
}
