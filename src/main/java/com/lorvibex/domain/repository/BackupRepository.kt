/*
 * Declares backup save, load and delete; loading needs the BackupStatus.Exist that getBackupStatus
 * can return.
 */
package com.lorvibex.domain.repository

import java.io.IOException
import java.util.Date

interface BackupRepository {
    fun saveUserDataToBackup()
    fun loadUserDataFromBackup(date: Date, exist: BackupStatus.Exist<*>)
    fun deleteBackup()
    @Throws(IOException::class)
    fun getBackupStatus(): BackupStatus
}
