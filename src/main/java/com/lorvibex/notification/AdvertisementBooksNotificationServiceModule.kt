/*
 * Hilt module that binds AdvertisementBooksNotificationServiceImpl to
 * AdvertisementBooksNotificationService in the singleton component, so injecting the interface
 * supplies this implementation.
 */
package com.lorvibex.notification

import com.lorvibex.domain.service.AdvertisementBooksNotificationService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AdvertisementBooksNotificationServiceModule {

    @Binds
    abstract fun bindAdvertisementBooksNotificationService(
        impl: AdvertisementBooksNotificationServiceImpl
    ): AdvertisementBooksNotificationService
}
