package com.lorvibex.di

import javax.inject.Qualifier

/**
 * Qualifies the process-wide CoroutineScope (DataModule) that outlives any screen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppCoroutineScope
