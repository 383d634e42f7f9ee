/*
 * Qualifier marking the Retrofit that AppDriverApiModule builds its service from.
 */
package com.lorvibex.data.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDriverApiBase
