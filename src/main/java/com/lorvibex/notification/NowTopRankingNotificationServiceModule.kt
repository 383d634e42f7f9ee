/*
 * Hilt module that binds NowTopRankingNotificationServiceImpl as the application-wide singleton
 * NowTopRankingNotificationService, so all injection points share one instance.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.NowTopRankingNotificationService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NowTopRankingNotificationServiceModule {
    @Binds
    @Singleton
    abstract fun bindNowTopRankingNotificationService(
        impl: NowTopRankingNotificationServiceImpl
    ): NowTopRankingNotificationService
}
