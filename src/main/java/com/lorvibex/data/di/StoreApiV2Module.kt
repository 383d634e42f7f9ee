package com.lorvibex.data.di

import com.lorvibex.data.api.LorviBexStoreApiV2
import com.lorvibex.data.api.LorviBexStoreStaticApiV2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

private const val STORE_API_BASE_URL = "https://store.reader-service.example"

/**
 * The store APIs (/store_api/...). They take the main Retrofit (its client, headers, converters
 * and call adapters) and move it to the store host. Names follow the committed
 * StoreApiV2Module_*Factory classes.
 */
@Module
@InstallIn(SingletonComponent::class)
object StoreApiV2Module {

    @Provides
    @JvmName("provideApiV2\$data_prodRelease")
    fun provideApiV2(retrofit: Retrofit): LorviBexStoreApiV2 =
        retrofit.newBuilder().baseUrl(STORE_API_BASE_URL).build()
            .create(LorviBexStoreApiV2::class.java)

    @Provides
    @JvmName("provideStaticApiV2\$data_prodRelease")
    fun provideStaticApiV2(retrofit: Retrofit): LorviBexStoreStaticApiV2 =
        retrofit.newBuilder().baseUrl(STORE_API_BASE_URL).build()
            .create(LorviBexStoreStaticApiV2::class.java)
}
