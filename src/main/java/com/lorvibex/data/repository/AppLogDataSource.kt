/*
 * Writes app log messages into a fixed set of rotating files under filesDir and uploads a chosen
 * log file as a multipart request. Appends always go to the first file; once it passes the size
 * limit, the files shift one slot toward the end. The zip paths point into cacheDir.
 */
package com.lorvibex.data.repository

import android.content.Context
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.utils.handleFrozenUserError
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.domain.repository.AppLogRepository
import com.lorvibex.domain.service.CrashlyticsService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AppLogDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: LorviBexApi,
    private val crashlyticsService: CrashlyticsService,
) : AppLogRepository {

    private val logDir = File(context.filesDir, "app_log")
    /**
     * Holds 1.txt, 2.txt and 3.txt; index 0 is the file being written and higher indexes hold
     * older logs.
     */
    private val logFiles = ArrayList((1..3).map { File(logDir, "$it.txt") })
    override fun getAppLogFiles(): List<File> = logFiles
    override fun getZippedAppLogFile() = File(File(context.cacheDir, context.packageName), "app_log.zip")
    override fun getTempZippedAppLogFile() = File(context.cacheDir, "app_log_tmp.zip")

    override fun writeToAppLogFile(message: String) {
        try {
            if (!logDir.exists()) {
                // Creates only app_log itself; its parent filesDir is expected to exist.
                logDir.mkdir()
            }

            val currentLogFile = logFiles[0]
            currentLogFile.appendText(message)

            // ログファイルが1MBを越えたらローテーションする
            if (currentLogFile.length() > SIZE_LOG_FILE_MAX) {
                // With three files the loop runs 1 then 0: 2.txt moves to 3.txt first, then 1.txt
                // moves to 2.txt. No 1.txt is left behind, so the next append starts a new file.
                for (number in logFiles.size - 2 downTo 0) {
                    if (logFiles[number].exists()) {
                        logFiles[number].renameTo(logFiles[number + 1])
                    }
                }
            }
        } catch (t: Exception) {
            // Write and rotation failures are only reported, so logging never throws to the
            // caller.
            crashlyticsService.logException(t)
        }
    }

    override fun uploadAppLog(logFile: File): Completable {
        val logForm = logFile.asRequestBody("application/octet-stream".toMediaType())

        // The server receives the file under the form field "log_file", keeping the local file
        // name.
        val logPart = MultipartBody.Part.createFormData("log_file", logFile.name, logForm)

        return api.uploadAppLog(logPart).handleUnauthorizedError().handleFrozenUserError()
    }

    private companion object {
        const val SIZE_LOG_FILE_MAX = 1024 * 1024
    }
}
