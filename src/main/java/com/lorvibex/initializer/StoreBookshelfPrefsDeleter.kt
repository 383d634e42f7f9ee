/*
 * Deletes the bookshelf store SharedPreferences file at startup and swallows any exception the
 * deletion throws.
 */
package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication
import javax.inject.Inject

class StoreBookshelfPrefsDeleter @Inject constructor() : AppInitializer {

    override fun init(application: LorviBexApplication) {
        runCatching {
            application.deleteSharedPreferences(
                "com.lorvibex.preferences.store.bookshelf"
            )
        }
    }
}
