/*
 * Hilt binding that makes the singleton AdMobInitializer the implementation injected wherever
 * AdsInitializer is requested.
 */
package com.lorvibex.ads.admob.core

import com.lorvibex.ads.core.AdsInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AdMobModule {

    @Binds
    abstract fun bindAdsInitializer(initializer: AdMobInitializer): AdsInitializer
}
