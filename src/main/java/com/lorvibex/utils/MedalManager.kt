package com.lorvibex.utils

import android.content.Context
import com.lorvibex.LorviBexApplication

/**
 * Free medals: a new user and every recovery get the full set, shown as "n/4" on My page.
 */
object MedalManager {
    private const val FREE_MEDAL_MAX_COUNT = 4

    @JvmStatic
    fun giveFreeMedal(context: Context) {
        (context.applicationContext as LorviBexApplication).appPrefsRepository.freeMedalCount = FREE_MEDAL_MAX_COUNT
    }
}
