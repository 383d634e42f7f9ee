/*
 * Keeps one row per content id with a volume's license key and download completion date, and
 * removes the row once both are empty. Both update methods follow the same path: read the row with
 * findInfo, then create a row, rewrite it through insert, delete it, or leave it. Because insert
 * replaces any row with the same contentId, it acts as a whole-row upsert, so the updates write a
 * copy that keeps the other field.
 */
package com.lorvibex.data.db.room.purchasedstorebook.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentDownloadInfoEntity
import java.util.Date
import io.reactivex.rxjava3.core.Maybe

@Dao
interface BookVolumeDownloadInfoDao {

    /**
     * Returns null when no row matches; the update methods use that null to choose between
     * creating a row and changing one.
     */
    @Query("SELECT * FROM bookvolume_download_info WHERE contentId = :contentId LIMIT 1")
    fun findInfo(contentId: String): ContentDownloadInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ContentDownloadInfoEntity)

    @Query("DELETE FROM bookvolume_download_info WHERE contentId = :contentId")
    fun delete(contentId: String)

    // The row is removed once neither a license key nor a completion date is left.
    @Transaction
    fun updateLicenseKey(contentId: String, licenseKey: String?) {
        // @Transaction keeps this read and the write that follows in one transaction, so the other
        // field cannot change between them.
        val info = findInfo(contentId)
        // With no row, a null key has nothing to clear, so only a non-null key creates a row; for
        // example ("c1", "k") stores ("c1", "k", null).
        if (info == null) {
            if (licenseKey != null) {
                insert(
                    ContentDownloadInfoEntity(
                        contentId = contentId, licenseKey = licenseKey, downloadCompletionDate = null
                    )
                )
            }
            return
        }
        if (licenseKey != null) {
            // copy carries over the stored downloadCompletionDate, so setting a key never clears
            // the completion date.
            insert(
                info.copy(contentId = contentId, licenseKey = licenseKey)
            )
            return
        }
        // A null key with a stored completion date matches no branch, so nothing is written.
        if (info.downloadCompletionDate == null) {
            delete(info.contentId)
            return
        }
    }

    // The row is removed once neither a completion date nor a license key is left.
    @Transaction
    fun updateDownloadCompletionDate(contentId: String, date: Date?) {
        val info = findInfo(contentId)
        // With no row, only a non-null date creates one, and its license key starts as null.
        if (info == null) {
            if (date != null) {
                insert(
                    ContentDownloadInfoEntity(
                        contentId = contentId, licenseKey = null, downloadCompletionDate = date
                    )
                )
            }
            return
        }
        if (date != null) {
            // copy keeps the stored licenseKey while the date is replaced.
            insert(
                info.copy(contentId = contentId, downloadCompletionDate = date)
            )
            return
        }
        if (info.licenseKey == null) {
            delete(info.contentId)
            return
        }
    }

    @Query("SELECT licenseKey FROM bookvolume_download_info WHERE contentId = :contentId")
    fun findLicenseKey(contentId: String): String

    /**
     * Emits true or false when a row exists; with no row, Room's Maybe completes without a value,
     * so callers must treat empty as no download info.
     */
    @Query("SELECT downloadCompletionDate IS NOT NULL FROM bookvolume_download_info WHERE contentId = :contentId")
    fun hasDownloadCompletionDate(contentId: String): Maybe<Boolean>
}
