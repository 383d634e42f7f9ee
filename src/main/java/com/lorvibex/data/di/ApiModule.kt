/*
 * Hilt singleton-component bindings that turn Retrofit into the main API service and the static
 * API service.
 */
package com.lorvibex.data.di

import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.api.LorviBexStaticApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModule {

    @Provides
    @JvmName("provideApi\$data_prodRelease")
    internal fun provideApi(retrofit: Retrofit): LorviBexApi {
        // Uses the unqualified Retrofit binding.
        return retrofit.create(LorviBexApi::class.java)
    }

    @Provides
    @JvmName("provideStaticApi\$data_prodRelease")
    internal fun provideStaticApi(@StaticApi retrofit: Retrofit): LorviBexStaticApi {
        return retrofit.create(LorviBexStaticApi::class.java)
    }
}
