/*
 * Makes Hilt inject FreemiumTicketNotificationDataSource wherever
 * FreemiumTicketNotificationRepository is requested, in the application-wide component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumTicketNotificationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumTicketNotificationRepositoryModule {
    /**
     * The parameter type picks the concrete class, so changing it rebinds every injection site.
     */
    @Binds
    abstract fun bindFreemiumTicketNotificationRepository(
        dataSource: FreemiumTicketNotificationDataSource
    ): FreemiumTicketNotificationRepository
}
