/*
 * Hilt module that binds NewUserMissionNotificationServiceImpl as the application-wide singleton
 * NewUserMissionNotificationService, so all injection points share one instance.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.NewUserMissionNotificationService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NewUserMissionNotificationServiceModule {
    @Binds
    @Singleton
    abstract fun bindNewUserMissionNotificationService(
        impl: NewUserMissionNotificationServiceImpl
    ): NewUserMissionNotificationService
}
