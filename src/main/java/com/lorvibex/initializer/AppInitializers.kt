package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication

/**
 * The AppInitializer that AppModule provides: runs the given initializers in the order given.
 */
class AppInitializers(private vararg val initializers: AppInitializer) : AppInitializer {
    override fun init(application: LorviBexApplication) {
        initializers.forEach { it.init(application) }
    }
}
