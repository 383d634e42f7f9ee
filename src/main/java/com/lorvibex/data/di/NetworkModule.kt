package com.lorvibex.data.di

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.lorvibex.data.api.AddHeaderInterceptor
import com.lorvibex.data.api.CrashlyticsLoggingInterceptor
import com.lorvibex.data.api.RequestInterceptor
import com.lorvibex.data.api.ServiceUnavailableErrorInterceptor
import com.lorvibex.data.di.qualifier.QueryParams
import com.lorvibex.data.downloader.LorviBexStoreDownloader
import com.lorvibex.data.downloader.LorviBexStoreDownloaderImpl
import com.lorvibex.data.helper.GsonProvider
import com.lorvibex.data.helper.SchedulerProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val API_BASE_URL = "https://api.reader-service.example"
private const val STATIC_API_BASE_URL = "https://static.reader-service.example"
private const val SKYFLAG_BASE_URL = "https://skyflag.reader-service.example"
private const val APP_DRIVER_BASE_URL = "https://appdriver.reader-service.example"

/**
 * The HTTP clients and Retrofit instances. Clients: base (timeouts) -> unqualified (Crashlytics
 * logging, 503 -> maintenance) -> CacheableOkHttpClient (HTTP cache, X-Api-Key / User-Agent headers,
 * common app/ver/os parameters), which the app's own APIs use. Method names and parameters follow
 * the committed NetworkModule_*Factory classes.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonProvider.provide()

    @Provides
    @BaseOkHttpClient
    fun provideBaseOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    @JvmName("provideOkHttpClient\$data_prodRelease")
    fun provideOkHttpClient(
        @BaseOkHttpClient okHttpClient: OkHttpClient,
        crashlyticsLoggingInterceptor: CrashlyticsLoggingInterceptor,
        serviceUnavailableErrorInterceptor: ServiceUnavailableErrorInterceptor,
    ): OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor(crashlyticsLoggingInterceptor)
        .addInterceptor(serviceUnavailableErrorInterceptor)
        .build()

    @Provides
    @Singleton
    @CacheableOkHttpClient
    fun provideOkHttpClientCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "okhttp"), 10L * 1024 * 1024)

    @Provides
    @Singleton
    @CacheableOkHttpClient
    @JvmName("provideCacheableOkHttpClient\$data_prodRelease")
    fun provideCacheableOkHttpClient(
        okHttpClient: OkHttpClient,
        @CacheableOkHttpClient cache: Cache,
        interceptor: AddHeaderInterceptor,
        requestInterceptor: RequestInterceptor,
    ): OkHttpClient = okHttpClient.newBuilder()
        .cache(cache)
        .addInterceptor(interceptor)
        .addInterceptor(requestInterceptor)
        .build()

    @Provides
    @Singleton
    @OkHttpClientForGlide
    fun provideOkHttpClientForGlide(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().build()

    /** app / ver / os, added to every GET by RequestInterceptor (the body gets ver and app). */
    @Provides
    @Singleton
    @TempQueryParameters
    fun provideTempQueryParameters(@ApplicationContext context: Context): Map<String, String> = mapOf(
        "app" to "android",
        "ver" to "5.7.3",
        "os" to Build.VERSION.RELEASE.orEmpty(),
    )

    @Provides
    @QueryParams
    fun provideQueryParameters(@TempQueryParameters map: Map<String, String>): Map<String, String> = map

    /** The main API. The client is resolved on the first request, not when Retrofit is built. */
    @Provides
    @Singleton
    fun provideRetrofit(
        @CacheableOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        gson: Gson,
        schedulerProvider: SchedulerProvider,
    ): Retrofit = Retrofit.Builder()
        .callFactory { request -> okHttpClient.get().newCall(request) }
        .baseUrl(API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(schedulerProvider.io))
        .build()

    /** Same converters and call adapters as the main Retrofit, on the static host. */
    @Provides
    @Singleton
    @StaticApi
    fun provideRetrofitForStaticApi(
        @CacheableOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        retrofit: Retrofit,
    ): Retrofit = retrofit.newBuilder()
        .callFactory { request -> okHttpClient.get().newCall(request) }
        .baseUrl(STATIC_API_BASE_URL)
        .build()

    /** Main API host with plain String bodies (scalars converter). */
    @Provides
    @Singleton
    @ApiSupportString
    fun provideRetrofitSupportString(
        @CacheableOkHttpClient okHttpClient: Lazy<OkHttpClient>,
        schedulerProvider: SchedulerProvider,
    ): Retrofit = Retrofit.Builder()
        .callFactory { request -> okHttpClient.get().newCall(request) }
        .baseUrl(API_BASE_URL)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(schedulerProvider.io))
        .build()

    /** Skyflag offer wall: an outside service, so none of the app's headers or parameters. */
    @Provides
    @Singleton
    @SkyflagApiBase
    fun provideSkyflagRetrofit(gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(SKYFLAG_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /** AppDriver reward API: an outside service, so none of the app's headers or parameters. */
    @Provides
    @Singleton
    @AppDriverApiBase
    fun provideAppDriverRetrofit(gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl("$APP_DRIVER_BASE_URL/")
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /** One downloader for the process: it holds the listener and the download state flow. */
    @Provides
    @Singleton
    fun provideDownloadManager(@ApplicationContext context: Context): LorviBexStoreDownloader =
        LorviBexStoreDownloaderImpl(context)
}
