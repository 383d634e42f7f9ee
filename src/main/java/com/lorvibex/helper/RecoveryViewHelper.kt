package com.lorvibex.helper

import com.lorvibex.initializer.AppInitializer

/**
 * Shows the free-medal recovery message on screen. AppModule hands it to AppInitializers, so init
 * runs at application start; RecoveryJobHelper asks it to show after a recovery.
 */
interface RecoveryViewHelper : AppInitializer {
    fun showViewIfNeeded()
}
