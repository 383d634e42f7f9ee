/*
 * Hilt module in the singleton component that binds FreemiumSavingTimeItemNotificationServiceImpl
 * to FreemiumSavingTimeItemNotificationService. Code that injects the interface gets the Impl
 * built through its @Inject constructor.
 */
package com.lorvibex.presentation.freemium.notification

import com.lorvibex.domain.service.FreemiumSavingTimeItemNotificationService

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(
    SingletonComponent::class,
)
abstract class FreemiumSavingTimeItemNotificationServiceModule {
    @Binds
    abstract fun bindFreemiumSavingTimeItemNotificationService(
        impl: FreemiumSavingTimeItemNotificationServiceImpl
    ): FreemiumSavingTimeItemNotificationService
}
