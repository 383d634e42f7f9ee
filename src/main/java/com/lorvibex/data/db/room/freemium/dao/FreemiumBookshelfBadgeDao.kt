/*
 * Room DAO for a freemium_bookshelf_badge table that holds a visible_badge flag and an opened_at
 * time, plus existence lookups in two other freemium tables. Both insertOrUpdate methods call
 * exists() and then either insertOrIgnore or an update. The UPDATE statements have no WHERE
 * clause, so they change every row in the table.
 */
package com.lorvibex.data.db.room.freemium.dao

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class FreemiumBookshelfBadgeDao {

    // Inserts the badge row if none exists yet, otherwise updates its visibility.
    @Transaction
    open suspend fun insertOrUpdateVisibleBadge(visible: Boolean) {
        // The check and the write run in one shared transaction. A new row starts
        // with opened_at 0.
        if (exists().not()) {
            insertOrIgnore(visible, 0)
        } else {
            updateVisibleBadge(visible)
        }
    }

    // Inserts the badge row if none exists yet, otherwise updates its opened-at time.
    @Transaction
    open suspend fun insertOrUpdateBookshelfTabOpenedAt(openedAt: Long) {
        if (exists().not()) {
            // A row created through this path starts with visible_badge false, so opening the tab
            // first does not show the badge.
            insertOrIgnore(false, openedAt)
        } else {
            updateOpenedAt(openedAt)
        }
    }

    @Transaction
    @Query("SELECT EXISTS(SELECT * FROM freemium_bookshelf_badge)")
    abstract suspend fun exists(): Boolean

    /**
     * The Flow runs the query again and emits a new value each time the table changes.
     */
    @Transaction
    @Query("SELECT visible_badge FROM freemium_bookshelf_badge")
    abstract fun getVisibleBadge(): Flow<Boolean>

    @Transaction
    @Query("UPDATE freemium_bookshelf_badge SET visible_badge = :visible")
    abstract suspend fun updateVisibleBadge(visible: Boolean)

    /**
     * VALUES names no columns, so the two arguments bind to the table's columns in their declared
     * order: visible first, then openedAt.
     */
    @Transaction
    @Query("INSERT OR IGNORE INTO freemium_bookshelf_badge VALUES(:visible, :openedAt)")
    abstract suspend fun insertOrIgnore(visible: Boolean, openedAt: Long)

    @Transaction
    @Query("UPDATE freemium_bookshelf_badge SET opened_at = :openedAt")
    abstract suspend fun updateOpenedAt(openedAt: Long)

    @Transaction
    @Query("SELECT opened_at FROM freemium_bookshelf_badge")
    abstract suspend fun getBookshelfTabOpenedAt(): Long

    /**
     * True when any row in freemium_read_medal_comics has this comic_id.
     */
    @Transaction
    @Query("SELECT EXISTS(SELECT * FROM freemium_read_medal_comics " +
            "WHERE comic_id = :comicId)")
    abstract suspend fun existsReadMedalComics(comicId: Long): Boolean

    /**
     * True only when one row matches both comic_id and ticket_id.
     */
    @Transaction
    @Query(
        "SELECT EXISTS(" +
        "SELECT * FROM freemium_recovered_ticket_comics " +
        "WHERE comic_id = :comicId AND ticket_id = :ticketId)"
    )
    abstract suspend fun existsRecoveredTicketComics(comicId: Long, ticketId: Long): Boolean
}
