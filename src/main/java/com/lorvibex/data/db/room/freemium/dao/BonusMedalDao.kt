/*
 * Queries the bonusMedal table, treating a row as valid only while its expiredAt is later than the
 * now value the caller passes.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BonusMedalDao {

    /**
     * @see BonusMedalEntity.count
     */
    @Query(
        value = """
            SELECT count
            FROM bonusMedal
            WHERE
                `key` = :key
                AND
                expiredAt > :now
        """
    )
    /**
     * Room reruns the query when the table changes, but it keeps the now given at call time, so a
     * medal expiring does not by itself trigger a new emission.
     */
    abstract fun findBonusMedalCount(key: String, now: Long): Flow<Int>

    @Query(
        value = """
            SELECT EXISTS(
                SELECT * FROM bonusMedal
                WHERE
                   expiredAt > :now
            )
        """
    )
    abstract suspend fun existValidBonusMedal(now: Long): Boolean

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBonusMedal(key: String, count: Int, now: Long)

    @Query(
        value = "DELETE FROM bonusMedal"
    )
    abstract suspend fun deleteBonusMedal()

    /**
     * @see BonusMedalEntity.key
     */
    @Query(
        value = """
            SELECT `key`
            FROM bonusMedal
            WHERE
                expiredAt > :now
            LIMIT 1
            """
    )
    /**
     * Returns null when no row is valid; when several are valid, there is no ORDER BY to fix which
     * key comes back.
     */
    abstract suspend fun validBonusMedalKey(now: Long): String?
}
