/*
 * Binds OfferwallHelperImpl's assisted factory as OfferwallHelper.Factory in the singleton
 * component, so callers depend only on the interface.
 */
package com.lorvibex.ads.tapjoy

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OfferwallHelperModule {

    @Binds
    abstract fun bindOfferwallHelperFactory(
        factory: OfferwallHelperImpl.Factory,
    ): OfferwallHelper.Factory
}
