/*
 * Manages two keyed tables: freemium_recover_ticket_notification, where having a row for a key
 * also serves as that key's "enabled" flag, and freemium_remind_ticket_notification. The toggle
 * reads the flag and then inserts or deletes inside one transaction, so no other write can land
 * between the check and the change. Inserts of full entities replace any row with the same primary
 * key. The bare enable insert is ignored on conflict.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketNotificationEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumRemindTicketNotificationEntity
import com.lorvibex.domain.model.freemium.FreemiumRecoverTicketNotification
import com.lorvibex.domain.model.freemium.FreemiumRemindTicketNotification
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FreemiumTicketNotificationDao {
    // 回復チケット通知設定
    @Transaction
    open suspend fun toggleTicketNotificationEnabled(key: String) {
        // A key counts as enabled when it has a row. So two toggles in a row bring the key back to
        // its starting state.
        if (isTicketNotificationEnabled(key)) {
            disableTicketNotification(key)
        } else {
            enableTicketNotification(key)
        }
    }

    /**
     * Runs the same existence check as the suspend variant, but as a Flow that Room re-runs when
     * the table changes, so observers see toggles and deletions.
     */
    @Query("select exists(select 0 from freemium_recover_ticket_notification where `key` = :key)")
    abstract fun isTicketNotificationEnabledAsFlow(key: String): Flow<Boolean>

    @Query("select exists(select 0 from freemium_recover_ticket_notification where `key` = :key)")
    abstract suspend fun isTicketNotificationEnabled(key: String): Boolean

    /**
     * Because conflicts are ignored, enabling a key that is already enabled does nothing and
     * leaves the existing row as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun enableTicketNotification(key: String)

    /**
     * Disabling deletes the whole row for the key, including whatever
     * findRecoverTicketNotification would have returned.
     */
    @Query("delete from freemium_recover_ticket_notification where `key` = :key")
    abstract suspend fun disableTicketNotification(key: String)

    // 回復チケット
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecoverTicketNotification(e: FreemiumRecoverTicketNotificationEntity)

    /**
     * Returns null when the key has no row.
     */
    @Query("select * from freemium_recover_ticket_notification where `key` = :key")
    abstract suspend fun findRecoverTicketNotification(key: String): FreemiumRecoverTicketNotification?

    @Query("select * from freemium_recover_ticket_notification")
    abstract suspend fun findRecoverTicketNotifications(): List<FreemiumRecoverTicketNotification>

    /**
     * Runs the same statement as disableTicketNotification, so deleting by key also switches the
     * enabled flag off.
     */
    @Query("delete from freemium_recover_ticket_notification where `key` = :key")
    abstract suspend fun deleteRecoverTicketNotificationByKey(key: String)

    /**
     * Clears every key, so isTicketNotificationEnabled becomes false for all of them.
     */
    @Query("delete from freemium_recover_ticket_notification")
    abstract suspend fun deleteRecoverTicketNotifications()

    // 回復チケット通知リマインド用
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRemindTicketNotification(e: FreemiumRemindTicketNotificationEntity)

    @Query("select * from freemium_remind_ticket_notification where `key` = :key")
    abstract suspend fun findRemindTicketNotification(key: String): FreemiumRemindTicketNotification?

    @Query("select * from freemium_remind_ticket_notification")
    abstract suspend fun findRemindTicketNotifications(): List<FreemiumRemindTicketNotification>

    /**
     * Reminder rows live in their own table, so deleting them leaves the recover table and the
     * enabled flag unchanged.
     */
    @Query("delete from freemium_remind_ticket_notification where `key` = :key")
    abstract suspend fun deleteRemindTicketNotificationByKey(key: String)

    @Query("delete from freemium_remind_ticket_notification")
    abstract suspend fun deleteRemindTicketNotifications()
}
