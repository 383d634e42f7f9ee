/*
 * Binds two notification service interfaces to their Impl classes in the singleton component, so
 * injecting either interface, as the read-later worker does, yields its Impl.
 */
package com.lorvibex.presentation.freemium.notification

import com.lorvibex.domain.service.FreemiumPremiumTicketNotificationService
import com.lorvibex.domain.service.FreemiumReadLaterNotificationService

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumReadLaterNotificationServiceModule {
    /**
     * No body is needed because Hilt generates the binding, but Dagger must be able to build the
     * Impl.
     */
    @Binds
    abstract fun bindFreemiumReadLaterNotificationService(
        impl: FreemiumReadLaterNotificationServiceImpl
    ): FreemiumReadLaterNotificationService

    @Binds
    abstract fun bindFreemiumPremiumTicketNotificationService(
        impl: FreemiumPremiumTicketNotificationServiceImpl
    ): FreemiumPremiumTicketNotificationService
}
