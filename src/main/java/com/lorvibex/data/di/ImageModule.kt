/*
 * Builds the single Coil ImageLoader, which decodes encrypted images, caches in memory and on
 * disk, and fetches through the injected OkHttpClient.
 */
package com.lorvibex.data.di

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.lorvibex.data.utils.EncryptedImageDecoder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal object ImageModule {

    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext appContext: Context,
        okHttpClient: OkHttpClient,
    ): ImageLoader {
        return ImageLoader.Builder(appContext)
            .components {
                // Registers the encrypted-image decoder so encrypted image data can be decoded.
                add(EncryptedImageDecoder.Factory())
            }
            .memoryCache {
                // Caps the memory cache at 15 percent of the app's available memory.
                MemoryCache.Builder(appContext)
                    .maxSizePercent(0.15)
                    .build()
            }
            .diskCache {
                // Puts the disk cache under filesDir rather than cacheDir, so the system does not
                // clear it. It is capped at 512 × 1024 × 1024 = 536,870,912 bytes.
                DiskCache.Builder()
                    .directory(appContext.filesDir.resolve("image_cache"))
                    .maxSizeBytes(512L * 1024 * 1024)
                    .build()
            }
            .okHttpClient { okHttpClient }
            .crossfade(100)
            .respectCacheHeaders(false)
            .build()
    }
}
