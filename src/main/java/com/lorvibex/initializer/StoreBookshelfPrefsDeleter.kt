package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication

class StoreBookshelfPrefsDeleter : AppInitializer {

    override fun init(application: LorviBexApplication) {
        // A failed delete is ignored so app startup continues.
        runCatching {
            application.deleteSharedPreferences(
                "com.lorvibex.preferences.store.bookshelf"
            )
        }
    }
}
