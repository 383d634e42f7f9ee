/*
 * Keeps one settings row for the favorites tab badge, holding when the tab was last opened and
 * whether the badge is visible. It also checks whether any favorite was updated within a time
 * range. The save methods first create the row from column defaults when it is missing and then
 * update it, because the UPDATE queries change nothing on an empty table.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface FreemiumFavoriteTabBadgeDao {
    @Query("SELECT EXISTS (SELECT * from freemium_favorite_tab_badge_setting LIMIT 1)")
    suspend fun exists(): Boolean

    /**
     * OR IGNORE turns the insert into a no-op if it hits a constraint conflict.
     */
    @Query("INSERT OR IGNORE INTO freemium_favorite_tab_badge_setting DEFAULT VALUES")
    suspend fun insert()

    @Query("SELECT opened_at FROM freemium_favorite_tab_badge_setting LIMIT 1")
    fun getOpenedDate(): Flow<Date>

    /**
     * BETWEEN includes both ends, so an update stamped exactly at from or at to counts.
     */
    @Query("SELECT EXISTS (SELECT * FROM freemium_favorite_comic_updated WHERE updated_at BETWEEN :from AND :to LIMIT 1) ")
    suspend fun hasUpdatedFavoriteComics(from: Date, to: Date): Boolean

    @Query("UPDATE freemium_favorite_tab_badge_setting SET opened_at = :at")
    suspend fun updateOpenedDate(at: Date)

    suspend fun saveOpenedDate(at: Date) {
        if (!exists()) {
            insert()
        }
        updateOpenedDate(at)
    }

    @Query("SELECT visible FROM freemium_favorite_tab_badge_setting LIMIT 1")
    fun getVisibleBadge(): Flow<Boolean>

    @Query("UPDATE freemium_favorite_tab_badge_setting SET visible = :isVisible")
    suspend fun updateVisibleBadge(isVisible: Boolean)

    suspend fun saveVisibleBadge(isVisible: Boolean) {
        if (!exists()) {
            insert()
        }
        updateVisibleBadge(isVisible)
    }
}
