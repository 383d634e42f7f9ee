/*
 * A Hilt module that provides a singleton AigentRecommendationApi. Its OkHttpClient is derived
 * from the injected client and adds its own disk cache, body logging and CacheInterceptor. The
 * Gson converter registers the two custom deserializers on a copy of the injected Gson.
 */
package com.lorvibex.aigentrecommendation.api

import android.content.Context
import com.google.gson.Gson
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import timber.log.Timber
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModule {

    /**
     * 1024 * 1024 = 1,048,576 bytes, the size cap of the disk cache.
     */
    private const val CACHE_SIZE = 1024 * 1024L

    @Provides
    @Singleton
    fun provideAigentRecommendationApi(
        @ApplicationContext appContext: Context,
        okHttpClient: Lazy<OkHttpClient>,
        gson: Gson,
    ): AigentRecommendationApi {
        // The client is only built when the first call is made.
        val client by lazy {
            // newBuilder keeps the injected client's settings and adds to them, without changing
            // that client.
            okHttpClient.get().newBuilder().apply {
                cache(createCache(appContext))
                // Full request and response bodies are logged through Timber at warn level.
                addInterceptor(
                    HttpLoggingInterceptor { Timber.tag("Aigent").w(it) }.apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    },
                )
                // Added as a network interceptor, so the rewritten headers are in place before the
                // cache decides whether to store the response.
                addNetworkInterceptor(CacheInterceptor())
            }.build()
        }
        return Retrofit.Builder().apply {
            // Only this lambda touches the client, so neither the Lazy OkHttpClient nor the cache
            // is resolved until the first request.
            callFactory { request -> client.newCall(request) }
            baseUrl("https://lorvibex.silveregg.net")
            addConverterFactory(
                GsonConverterFactory.create(
                    gson.newBuilder()
                        .registerTypeAdapter(
                            AigentRecommendationItems::class.java,
                            AigentRecommendationItemsDeserializer,
                        )
                        .registerTypeAdapter(
                            AigentRecommendationItemId::class.java,
                            AigentRecommendationItemIdDeserializer,
                        )
                        .create(),
                ),
            )
        }.build().run {
            create<AigentRecommendationApi>()
        }
    }

    private fun createCache(context: Context): Cache {
        // The cache lives in its own folder under the app's cache directory, apart from any other
        // OkHttp cache.
        return Cache(File(context.cacheDir, "aigent_recommendation"), CACHE_SIZE)
    }
}
