/*
 * Backs up the user's API key, last recovery time and welcome-medal flag to one fixed file on
 * external storage, and restores them from it. saveUserDataToBackup reads AppPrefsRepository,
 * serialises a BackupData with Gson, runs the JSON through encode with the companion key and
 * writes the file. getBackupStatus reverses those steps and returns NotExist, Broken or Exist
 * holding the parsed BackupData, which loadUserDataFromBackup copies back into the preferences.
 * All three file operations and the load hold the file-private backupLock, so they never
 * interleave across instances of this class.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import android.os.Environment
import com.lorvibex.data.utils.decode
import com.lorvibex.data.utils.encode
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.BackupRepository
import com.lorvibex.domain.repository.BackupStatus
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.IOException
import java.util.Date
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber

private val backupLock = Any()

class BackupDataSource @Inject constructor(
    private val gson: Gson,
    private val appPrefsRepository: AppPrefsRepository,
) : BackupRepository {

    // welcomeMedalGiven is nullable because Gson leaves it null when the JSON lacks the key, and
    // load then treats it as false; installDate, videoRewardDate and videoRewardCount are only
    // ever written as "", "" and 0 and are not read on load.
    data class BackupData(
        @SerializedName("apiKey") val apiKey: String,
        @SerializedName("lastRecoveryTime") val lastRecoveryTime: Long,
        @SerializedName("installDate") val installDate: String,
        @SerializedName("welcomeMedalGivenFlag")
        val welcomeMedalGiven: Boolean?,
        @SerializedName("VideoRewardDate") val videoRewardDate: String,
        @SerializedName("VideoRewardCount") val videoRewardCount: Int,
    )

    override fun deleteBackup() {
        synchronized(backupLock) {
            if (backupFile.exists()) {
                backupFile.deleteRecursively()
            }
        }
    }

    // Read errors propagate as IOException, but a decode failure (IllegalArgumentException) or any
    // Gson failure is logged and reported as Broken instead.
    @Throws(IOException::class)
    override fun getBackupStatus(): BackupStatus = synchronized(backupLock) {
        if (!backupFile.exists()) {
            return BackupStatus.NotExist
        }
        val confjson = backupFile.source().buffer().use { it.readUtf8() }
        val plainJson = try {
            decode(confjson, backupKey)
        } catch (e: IllegalArgumentException) {
            Timber.tag("Backup").e(e)
            return BackupStatus.Broken
        }
        val backupData = try {
            gson.fromJson(plainJson, BackupData::class.java)
        } catch (e: Throwable) {
            Timber.tag("Backup").e(e)
            return BackupStatus.Broken
        }
        return BackupStatus.Exist(backupData)
    }

    override fun loadUserDataFromBackup(
        currentDate: Date,
        existStatus: BackupStatus.Exist<*>,
    ): Unit = synchronized(backupLock) {
        // The cast only succeeds for an Exist produced by this class's getBackupStatus; any other
        // payload throws ClassCastException.
        val backupData = existStatus.value as BackupData
        appPrefsRepository.apiKey = backupData.apiKey
        // Save writes -1 when there is no recovery time, so negative values become null here; for
        // example, a saved -1 restores null, while 0 restores the epoch date.
        appPrefsRepository.lastRecoveryTime = backupData.lastRecoveryTime.takeIf { 0 <= it }?.let {
            Date(it)
        }
        appPrefsRepository.isGivenWelcomeMedal = backupData.welcomeMedalGiven ?: false
    }

    override fun saveUserDataToBackup(): Unit = synchronized(backupLock) {
        // An empty API key returns before anything is written, leaving any existing backup file as
        // it was.
        val apiKey = appPrefsRepository.apiKey.takeIf { 0 < it.length } ?: return
        val backupData = BackupData(
            apiKey = apiKey,
            lastRecoveryTime = appPrefsRepository.lastRecoveryTime?.time ?: -1L,
            installDate = "",
            welcomeMedalGiven = appPrefsRepository.isGivenWelcomeMedal,
            videoRewardDate = "",
            videoRewardCount = 0,
        )
        val json = gson.toJson(backupData, BackupData::class.java)
        Timber.e("export backup")
        val confjson = encode(json, backupKey)
        val toDirectory = backupFile.also { it.parentFile?.mkdirs() }
        // okio's sink() opens the file without append, so each save replaces the previous
        // contents.
        toDirectory.sink().buffer().use {
            it.write(confjson.toByteArray())
            it.flush()
        }
    }

    companion object {
        private val backupKey = "Yl4sjMO9Z7MfkWSxM8XjRE2CCSy79Z5Z"
        private val backupFile = File(
            Environment.getExternalStorageDirectory(),
            "/.qKAXQ6OZAAfL/.5TEVOLkwqaD0/.cz1dSIahvQOO/config"
        )
    }
}
