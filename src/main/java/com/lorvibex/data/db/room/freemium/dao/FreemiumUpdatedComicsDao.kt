/*
 * Holds the updated-comics list and derives badge, mark and history results from it. updateAll
 * replaces the whole list inside one transaction, so readers never see it half-written. The badge
 * check counts updates in a range that excludes start and includes end, so back-to-back windows
 * (a,b] and (b,c] never count a row twice. The history query joins the list with the favorite and
 * read tables to pick comics that are favorited but unread, or read before their latest update.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.FreemiumUpdatedComicEntity
import com.lorvibex.domain.model.freemium.UpdatedComicHistoryEntity

@Dao
abstract class FreemiumUpdatedComicsDao {
    // 更新済みコミックリスト
    @Transaction
    open suspend fun updateAll(list: List<FreemiumUpdatedComicEntity>) {
        // Deletes before inserting. insertAll uses Room's default ABORT strategy, so it would fail
        // on keys already present; clearing first leaves only the new list. If the insert fails,
        // the transaction undoes the delete too.
        deleteAll()
        insertAll(list)
    }

    @Insert
    abstract suspend fun insertAll(list: List<FreemiumUpdatedComicEntity>)

    @Query("delete from freemium_updated_comics")
    abstract suspend fun deleteAll()

    // 更新済みマーク用
    @Query(
        "select exists(select `key` from freemium_updated_comics where `key` = :key and :currentMillis - updateTime <= :updatedComicsHistoryGoneMillis)"
    )
    /**
     * A row counts when currentMillis minus updateTime is at most updatedComicsHistoryGoneMillis.
     * Example: current 10,000, update 7,000, window 5,000 gives 3,000 ≤ 5,000, so true. An
     * updateTime later than currentMillis gives a negative difference and also counts.
     */
    abstract suspend fun existsInUpdatedComicHistory(
        key: String,
        currentMillis: Long,
        updatedComicsHistoryGoneMillis: Long,
    ): Boolean

    // 更新済みマーク用
    @Query(UPDATED_COMIC_HISTORY_VIEW + "select `key` from U2")
    abstract suspend fun findUpdatedComicHistory(
        currentMillis: Long,
        updatedComicsHistoryGoneMillis: Long,
    ): List<UpdatedComicHistoryEntity>

    // 無料絞りこみ済みの更新履歴一覧View用
    @Query("select * from freemium_updated_comics where updateTime <= :currentMillis order by updateTime desc, rowid")
    abstract suspend fun findUpdatedComicsOrderByUpdateDateDesc(
        currentMillis: Long,
    ): List<FreemiumUpdatedComicEntity>

    // 更新バッジ用
    @Query("select exists(select `key` from freemium_updated_comics where updateTime > :start and updateTime <= :end)")
    abstract suspend fun hasUpdatedComics(
        start: Long,
        end: Long,
    ): Boolean

    companion object {
        /**
         * U keeps one row per key, using SQLite's MAX bare-column rule to take title and the other
         * columns from the row with the latest updateTime. That time must be above
         * updatedComicsHistoryGoneMillis and at most currentMillis. U2 keeps favorited comics with
         * no readAt, or comics read before that update: readAt 5 with updateTime 8 passes, readAt
         * 9 fails. It then takes the newest 10, breaking ties by rowid.
         */
        private const val UPDATED_COMIC_HISTORY_VIEW = """
        WITH U AS (SELECT `key`, title, imageUrl, revenueModelType, rowid, MAX(updateTime) AS updateTime FROM freemium_updated_comics
                WHERE updateTime <= :currentMillis AND updateTime > :updatedComicsHistoryGoneMillis GROUP BY `key`),
            U2 AS (
                SELECT U.`key`, U.title, U.imageUrl, U.updateTime, U.revenueModelType, U.rowid, F.favorAt, R.readAt
                FROM U
                LEFT OUTER JOIN freemium_favorite_comics AS F ON F.`key` = U.`key`
                LEFT OUTER JOIN freemium_read_comics AS R ON R.`key` = U.`key`
                WHERE
                (readAt IS NULL AND favorAt IS NOT NULL) OR
                (readAt IS NOT NULL AND readAt < updateTime)
                ORDER BY updateTime DESC, rowid
                LIMIT 10)
        """
    }
}
