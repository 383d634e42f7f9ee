/*
 * Provides the V2 main and static API services from the same two Retrofit bindings the
 * first-version services use.
 */
package com.lorvibex.data.di

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.api.LorviBexStaticApiV2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiV2Module {

    /**
     * Built from the unqualified Retrofit binding, like provideApi.
     */
    @Provides
    @JvmName("provideApiV2\$data_prodRelease")
    internal fun provideApiV2(retrofit: Retrofit): LorviBexApiV2 {
        return retrofit.create(LorviBexApiV2::class.java)
    }

    @Provides
    @JvmName("provideStaticApiV2\$data_prodRelease")
    internal fun provideStaticApiV2(@StaticApi retrofit: Retrofit): LorviBexStaticApiV2 {
        return retrofit.create(LorviBexStaticApiV2::class.java)
    }
}
