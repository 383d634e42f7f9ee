/*
 * Hilt module that binds FreeReadUntilLastNotificationServiceImpl to
 * FreeReadUntilLastNotificationService in the singleton component, so injecting the interface
 * supplies this implementation.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.FreeReadUntilLastNotificationService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FreeReadUntilLastNotificationServiceModule {

    @Binds
    abstract fun bindFreeReadUntilLastNotificationService(
        impl: FreeReadUntilLastNotificationServiceImpl
    ): FreeReadUntilLastNotificationService
}
