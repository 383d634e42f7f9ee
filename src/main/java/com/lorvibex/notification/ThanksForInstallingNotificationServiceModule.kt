/*
 * Hilt module that binds ThanksForInstallingNotificationServiceImpl as the application-wide
 * singleton ThanksForInstallingNotificationService, so all injection points share one instance.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.ThanksForInstallingNotificationService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ThanksForInstallingNotificationServiceModule {
    @Binds
    @Singleton
    abstract fun bindThanksForInstallingNotificationService(
        impl: ThanksForInstallingNotificationServiceImpl
    ): ThanksForInstallingNotificationService
}
