/*
 * Feeds continue-reading and recommendation lists from local tables. Recommendations are replaced
 * as a whole inside one transaction. Continue-reading books are ranked by most recent read, each
 * with a count of its read episodes.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.domain.model.ContinueReadingBook
import com.lorvibex.domain.model.engage.RecommendationBook

@Dao
abstract class EntertainmentSpaceDao {
    /**
     * 作品のエピソードごとの閲覧済みエピソード数計算のtemp tables
     */
    companion object {
        /**
         * F counts read-episode rows per key, and R2 inner-joins those counts to
         * freemium_read_comics, so a read comic with no read-episode rows is dropped. Example: key
         * A with 3 episode rows gets readEpisodeCount 3.
         */
        private const val TEMP_TABLES = """
-- 作品ごとの閲覧済みのエピソード数
WITH F AS (
    SELECT `key`, COUNT(*) AS readEpisodeCount FROM freemium_read_episodes GROUP BY `key`
),
R2 AS (
    SELECT R.`key`, R.readAt, F.readEpisodeCount AS readEpisodeCount
    FROM freemium_read_comics AS R
    INNER JOIN F ON R.`key` = F.`key`
)"""
    }

    @Transaction
    open suspend fun updateRecommendationBooks(recommendationBooks: List<RecommendationBook>) {
        // The delete runs first so that books missing from the new list disappear; @Transaction
        // keeps readers from seeing the empty table in between.
        deleteAllRecommendationBooks()
        insertRecommendationBooks(recommendationBooks)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecommendationBooks(recommendationBooks: List<RecommendationBook>)

    @Query(
        value = """DELETE FROM recommendationBook"""
    )
    abstract suspend fun deleteAllRecommendationBooks()

    /**
     * 閲覧済みエピソード概念があるか
     */
    @Query(
        value = """
            SELECT (
                SELECT COUNT(*) AS readComicCount
                FROM freemium_read_episodes
            ) != 0
        """
    )
    /**
     * Returns true when freemium_read_episodes holds at least one row.
     */
    abstract suspend fun hasContinueReadingBooks(userId: Long): Boolean

    // 閲覧中の作品を新しい順に取得
    @Query(
        value = """
            $TEMP_TABLES
            SELECT `key` AS `key`, readEpisodeCount AS readEpisodeCount FROM R2
            ORDER BY readAt DESC
            LIMIT :limit
        """,
    )
    abstract suspend fun findContinueReadingBooks(userId: Long, limit: Int): List<ContinueReadingBook>

    // おすすめ作品取得
    @Query(
        value = """
            SELECT `key` AS `key`, `order` AS `order`
            FROM recommendationBook
            ORDER BY `order`
            LIMIT :limit
        """,
    )
    /**
     * Rows come back in ascending order value, capped at limit.
     */
    abstract suspend fun findRecommendationBooks(isNewUser: Boolean, limit: Int, userId: Long): List<RecommendationBook>
}
