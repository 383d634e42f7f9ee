/*
 * Backs up only the API key, storing it as the name of an empty directory under Movies/.mb_data
 * instead of as file contents. The key is joined with "+++" and its CRC32, encoded with URL-safe
 * Base64 flags, then given a leading "." and a trailing "MB". To read it back, the matching
 * directory names are listed, the encoding is undone and the checksum is checked. The result is
 * cached in _backupStatus: the first getBackupStatus scans the disk, and later save and delete
 * calls update the cache directly. On load, the key is restored and lastRecoveryTime is set to the
 * date passed in.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.os.Environment
import android.os.Process
import android.os.UserManager
import android.util.Base64
import com.lorvibex.data.utils.decode
import com.lorvibex.data.utils.encode
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.BackupRepository
import com.lorvibex.domain.repository.BackupStatus
import com.lorvibex.domain.service.CrashlyticsService
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.CRC32
import timber.log.Timber

private val backupLock = Any()

class BackupDataSourceApi30 @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appPrefsRepository: AppPrefsRepository,
    private val crashlyticsService: CrashlyticsService,
) : BackupRepository {

    // Null means the directory has not been scanned yet; updateAndGet may run its function more
    // than once if calls race, which only repeats the read-only scan.
    private val _backupStatus = AtomicReference<BackupStatus?>(null)

    override fun deleteBackup(): Unit {
        synchronized(backupLock) {
            try {
                getDataDirectory()
                    .takeIf { it.exists() }
                    ?.apply { deleteRecursively() }
                // The cache becomes NotExist whenever no exception is thrown, even if
                // deleteRecursively returned false; after an exception the cached status is left
                // unchanged.
                _backupStatus.set(BackupStatus.NotExist)
            } catch (e: Throwable) {
                Timber.tag("Backup").e("削除失敗: $e")
                crashlyticsService.logException(e)
            }
        }
    }

    // The scan never returns null, so the !! holds; save calls this while already holding
    // backupLock.
    override fun getBackupStatus(): BackupStatus {
        return _backupStatus.updateAndGet {
            it ?: getBackupStatusInternal()
        }!!
    }

    override fun loadUserDataFromBackup(
        currentDate: Date,
        existStatus: BackupStatus.Exist<*>,
    ): Unit = synchronized(backupLock) {
        val backupData = existStatus.value as String
        appPrefsRepository.apiKey = backupData
        // No timestamp is stored in the backup, so the recovery time becomes the caller's
        // currentDate.
        appPrefsRepository.lastRecoveryTime = currentDate
        Timber.tag("Backup").w("ロード完了")
    }

    override fun saveUserDataToBackup(): Unit = synchronized(backupLock) {
        // Only a valid Exist stops the save, even if the stored key differs from the current one;
        // a NotExist or Broken status lets it go ahead.
        if (getBackupStatus() is BackupStatus.Exist<*>) {
            Timber.tag("Backup").w("すでに保存済み")
            return
        }
        val apiKey = appPrefsRepository.apiKey.takeIf { it.isNotBlank() } ?: return
        try {
            val checksum = getChecksum(apiKey)
            Timber.tag("Backup").w("checksum = $checksum")
            // For a checksum of 12345, the encoded text is "<apiKey>+++12345".
            val encoded = encode(
                text = "${apiKey}$delimiter${checksum}",
                key = backupKey,
                flag = flags,
            )
            val dirName = ".${encoded}$suffix"
            Timber.tag("Backup").w("dirName = $dirName")
            getDataDirectory().let { File(it, dirName) }.apply {
                // mkdirs also returns false when the directory already exists; that case is logged
                // as a failure and leaves the cache untouched.
                if (!mkdirs()) {
                    crashlyticsService.logException(IllegalStateException("Failed to make dir: $dirName"))
                    return
                }
            }
            _backupStatus.set(BackupStatus.Exist(apiKey))
            Timber.tag("Backup").w("保存完了")
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
        }
    }

    // Candidates are names starting with "." and ending with "MB"; the status of the first one in
    // File.list order is returned, whether it is Exist or Broken.
    private fun getBackupStatusInternal(): BackupStatus {
        getDataDirectory()
            .takeIf { it.exists() }
            ?.list()
            ?.asSequence()
            ?.filter { it.startsWith(".") && it.endsWith(suffix) }
            ?.map { parseBackupStatus(it) }
            ?.firstOrNull()
            ?.let { return it }
        return BackupStatus.NotExist
    }

    /**
     * @param key 特定の形式の文字列のみ
     */
    private fun parseBackupStatus(key: String): BackupStatus {
        val decoded = try {
            decode(
                encodedText = key.take(key.length - suffix.length),
                key = backupKey,
                flag = flags,
            )
        } catch (e: IllegalArgumentException) {
            Timber.tag("Backup").e("decode error : $e")
            return BackupStatus.Broken
        }
        // A decoded text containing "+++" more than once, including a key that itself contains the
        // delimiter, splits into more than two parts and is reported as Broken.
        val strList = decoded
            .split(delimiter)
            .takeIf { it.size == 2 }
            ?: run {
                Timber.tag("Backup").e("strList size != 2")
                return BackupStatus.Broken
            }
        val checksum = strList.getOrNull(1)?.toLongOrNull()
        val actualChecksum = getChecksum(strList[0])
        if (checksum == null || actualChecksum != checksum) {
            Timber.tag("Backup").e("Invalid checksum")
            return BackupStatus.Broken
        }
        return BackupStatus.Exist(strList[0])
    }

    // toByteArray uses UTF-8, so save and parse compute the same CRC32, a value between 0 and
    // 2^32-1 held in a Long.
    private fun getChecksum(string: String): Long {
        return CRC32()
            .apply { update(string.toByteArray()) }
            .value
    }

    // If the standard external-storage path throws, it falls back to a path built from the user
    // serial number, and if that also throws, to user 0's Movies directory.
    private fun getDataDirectory(): File {
        return try {
            File(
                File(
                    Environment.getExternalStorageDirectory(),
                    Environment.DIRECTORY_MOVIES
                ),
                dataDirectoryName
            )
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
            try {
                File("/storage/emulated/${getUserNumber()}/Movies", dataDirectoryName)
            } catch (e: Throwable) {
                Timber.e(e)
                crashlyticsService.logException(e)
                File("/storage/emulated/0/Movies", dataDirectoryName)
            }
        }
    }

    private fun getUserNumber(): Long {
        return (appContext.getSystemService(Context.USER_SERVICE) as UserManager)
            .getSerialNumberForUser(Process.myUserHandle())
    }

    companion object {
        private const val dataDirectoryName = ".mb_data"

        private const val suffix = "MB"
        private const val backupKey = "XcgvSRuv78FsDAQkVCHdG1PlMVBfj3eAS"
        private const val delimiter = "+++"
        private val flags = Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING
    }
}
