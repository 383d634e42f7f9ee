/*
 * Hilt module that makes AdUnitIdProvider injectable app-wide as ProductionAdUnitIdProvider; it is
 * unscoped, so each injection gets a new instance.
 */
package com.lorvibex.ads.admob.adunitidprovider

import com.lorvibex.ads.admob.core.AdUnitIdProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AdUnitIdProviderModule {
    @Provides
    fun provideAdUnitIdProvider(): AdUnitIdProvider {
        return ProductionAdUnitIdProvider()
    }
}
