/*
 * Tells Hilt to supply NewUserInstallNotificationServiceImpl wherever
 * NewUserInstallNotificationService is injected, within the application-wide singleton component.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.NewUserInstallNotificationService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NewUserInstallNotificationServiceModule {

    @Binds
    abstract fun bindNewUserInstallNotificationService(
        impl: NewUserInstallNotificationServiceImpl
    ): NewUserInstallNotificationService
}
