/*
 * Declares synchronous log file access and text appending, plus an upload of a given File reported
 * through Completable.
 */
package com.lorvibex.domain.repository

import io.reactivex.rxjava3.core.Completable
import java.io.File

interface AppLogRepository {
    fun getAppLogFiles(): List<File>
    fun getZippedAppLogFile(): File
    fun getTempZippedAppLogFile(): File
    fun writeToAppLogFile(text: String)
    fun uploadAppLog(file: File): Completable
}
