/*
 * Scans the top level of filesDir for entries whose name ends in default.realm and deletes each
 * one, logging success or failure per entry.
 */
package com.lorvibex.initializer

import android.content.Context
import com.lorvibex.LorviBexApplication
import java.io.File
import timber.log.Timber
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * filesDir 内の `default.realm` ファイルを削除する。
 */
internal class RealmDataCleaner @Inject constructor(
  @ApplicationContext private val context: Context,
): AppInitializer {
  companion object {
    /**
     * 削除対象の `default.realm` ファイルかどうか
     */
    private fun isDefaultRealmFile(file: File) = file.name.endsWith("default.realm")
  }

  override fun init(application: LorviBexApplication) {
    // With no onFailure handler, any exception thrown here, such as from listing filesDir, is
    // caught and not logged.
    runCatching {
      val filesDirFile = context.filesDir
      filesDirFile
        .listFiles { file: File -> isDefaultRealmFile(file) }
        ?.forEach { file: File ->
          if (file.deleteRecursively()) {
            Timber.e("Deleted Realm file: ${file.name}")
          } else {
            Timber.e("Failed to delete Realm file: ${file.name}")
          }
        }
    }
  }
}
