/*
 * Wraps one content ID so StoreTabBadgeDao.insertAll can store it.
 */
package com.lorvibex.data.db.room.store.entity

data class StoreTabBadgeSeenNewVolumeEntity(
    val contentId: String,
)
