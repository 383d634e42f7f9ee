/*
 * deleteDatabase returns false when the database is already gone, so repeated runs are harmless,
 * and any thrown exception is only logged.
 */
package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import timber.log.Timber
import javax.inject.Inject

/**
 * lorvibex_read_history.db を削除する。
 */
class ReadHistoryDatabaseDeleter @Inject constructor() : AppInitializer {

    override fun init(application: LorviBexApplication) {
        runCatching {
            application.deleteDatabase("lorvibex_read_history.db")
        }.onFailure {
            Timber.e(it)
        }
    }

}
