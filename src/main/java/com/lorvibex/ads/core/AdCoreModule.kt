/*
 * Declares a Hilt module in the application-wide singleton component that exposes AdDebugPrefs.
 */
package com.lorvibex.ads.core

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AdCoreModule {
    abstract fun bindAdDebugPrefs(): AdDebugPrefs
}
