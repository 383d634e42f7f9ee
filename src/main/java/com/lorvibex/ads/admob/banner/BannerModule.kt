/*
 * Hilt bindings for the singleton component that make the assisted factory of BannerUiHelperImpl
 * the supplier of BannerUiHelper.Factory.
 */
package com.lorvibex.ads.admob.banner

import com.lorvibex.ads.core.banner.BannerUiHelper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BannerModule {

    @Binds
    abstract fun bindBannerUiHelperFactory(
        factory: BannerUiHelperImpl.Factory
    ): BannerUiHelper.Factory
}
