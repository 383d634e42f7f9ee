/*
 * Creates AppDriverApi from the Retrofit qualified with @AppDriverApiBase.
 */
package com.lorvibex.data.di

import com.lorvibex.data.api.AppDriverApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object AppDriverApiModule {

    @Provides
    @JvmName("provideAppDriverApi\$data_prodRelease")
    internal fun provideAppDriverApi(
        @AppDriverApiBase retrofit: Retrofit
    ): AppDriverApi {
        return retrofit.create(AppDriverApi::class.java)
    }
}
