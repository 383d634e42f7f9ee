package com.lorvibex.initializer

import com.lorvibex.LorviBexApplication

/**
 * One step of application start-up, run once from LorviBexApplication.onCreate through the
 * AppInitializers that AppModule.provideAppInitializer builds. A single abstract method, so Java
 * callers may pass a method reference (AppModule passes `adsInitializer::init`).
 */
fun interface AppInitializer {
    fun init(application: LorviBexApplication)
}
