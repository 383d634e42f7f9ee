/*
 * Maps the domain CrashlyticsService type to the class of the same name in com.lorvibex.service.
 */
package com.lorvibex.di

import com.lorvibex.domain.service.CrashlyticsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * CrashlyticsModule_ProvideCrashlyticsServiceFactory calls provideCrashlyticsService on INSTANCE.
 */
@Module
@InstallIn(SingletonComponent::class)
object CrashlyticsModule {
    /**
     * The method has no scope annotation, so each injection gets a newly built service.
     */
    @Provides
    fun provideCrashlyticsService(): CrashlyticsService = com.lorvibex.service.CrashlyticsService()
}
