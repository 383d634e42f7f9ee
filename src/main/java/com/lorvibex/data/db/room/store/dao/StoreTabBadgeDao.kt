/*
 * Stores the content IDs already seen for the store tab badge; findAll returns only the IDs, not
 * entities.
 */
package com.lorvibex.data.db.room.store.dao

import androidx.room.Dao
import com.lorvibex.data.db.room.store.entity.StoreTabBadgeSeenNewVolumeEntity

@Dao
interface StoreTabBadgeDao {

    suspend fun insertAll(entities: List<StoreTabBadgeSeenNewVolumeEntity>)

    suspend fun findAll(): List<String>

    suspend fun deleteAll()

    /**
     * 引数で指定された以外のコンテンツIDを削除する
     */
    suspend fun deleteNotIn(contentIds: List<String>)
}
