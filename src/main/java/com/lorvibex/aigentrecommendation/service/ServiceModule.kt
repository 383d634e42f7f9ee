/*
 * Provides one app-wide AigentRecommendationService. It wires in the API through dagger.Lazy, so
 * the API is built only when the implementation first calls get(). It also passes in the app
 * coroutine scope, the helper, and a status service created through the assisted factory.
 */
package com.lorvibex.aigentrecommendation.service

import kotlinx.coroutines.CoroutineScope
import com.lorvibex.aigentrecommendation.BuildConfig
import com.lorvibex.aigentrecommendation.api.AigentRecommendationApi
import com.lorvibex.di.AppCoroutineScope
import dagger.Lazy
import java.util.concurrent.TimeUnit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {
    companion object {
        @Provides
        @Singleton
        fun provideAigentRecommendationService(
            api: Lazy<AigentRecommendationApi>,
            @AppCoroutineScope appCoroutineScope: CoroutineScope,
            helper: AigentRecommendationService.Helper,
            factory: AigentRecommendationStatusService.Factory,
        ): AigentRecommendationService {
            return AigentRecommendationServiceImpl(
                apiProvider = api,
                recommendationStatusService = factory.create(
                    isDev = BuildConfig.IS_DEV,
                    displayEnabledMillis = TimeUnit.DAYS.toMillis(3),
                ),
                appCoroutineScope = appCoroutineScope,
                helper = helper,
            )
        }
    }
}
