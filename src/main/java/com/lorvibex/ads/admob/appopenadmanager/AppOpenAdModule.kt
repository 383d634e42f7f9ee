/*
 * Binds AppOpenAdManager to AppOpenAdManagerImpl; the impl's @Singleton scope means every
 * injection shares one manager and its flags.
 */
package com.lorvibex.ads.admob.appopenadmanager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppOpenAdModule {
    @Binds
    abstract fun bindAppOpenAdManager(
        appOpenAdManagerImpl: AppOpenAdManagerImpl,
    ): AppOpenAdManager
}
