/*
 * Hilt module in the singleton component that binds FreemiumTicketNotificationServiceImpl to
 * FreemiumTicketNotificationService, which FreemiumShowTicketNotificationWorker then receives by
 * injection.
 */
package com.lorvibex.presentation.freemium.notification

import com.lorvibex.domain.service.FreemiumTicketNotificationService

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(
    SingletonComponent::class,
)
abstract class FreemiumTicketNotificationServiceModule {
    @Binds
    abstract fun bindFreemiumTicketNotificationService(
        impl: FreemiumTicketNotificationServiceImpl
    ): FreemiumTicketNotificationService
}
