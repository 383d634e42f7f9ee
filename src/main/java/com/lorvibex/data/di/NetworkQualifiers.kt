package com.lorvibex.data.di

import javax.inject.Qualifier

/** The Retrofit for the static (catalogue) host, used by ApiModule / ApiV2Module. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class StaticApi

/** The Retrofit for the Skyflag offer-wall API (SkyflagDataSource). */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SkyflagApiBase

/** The client (and its HTTP cache) that carries the app's headers and common parameters. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheableOkHttpClient

/** The client handed to image loading. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OkHttpClientForGlide

/** The common query parameters as built from the Context, before NetworkModule exposes them as QueryParams. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class TempQueryParameters

/** The bare client (timeouts only) that the other clients are built from. */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseOkHttpClient
