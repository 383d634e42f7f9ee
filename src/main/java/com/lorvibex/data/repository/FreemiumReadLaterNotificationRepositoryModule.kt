/*
 * Makes Hilt inject FreemiumReadLaterNotificationDataSource wherever
 * FreemiumReadLaterNotificationRepository is requested, from the application-wide component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumReadLaterNotificationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumReadLaterNotificationRepositoryModule {
    /**
     * This binding has no scope of its own.
     */
    @Binds
    abstract fun bindFreemiumReadLaterNotificationRepository(
        dataSource: FreemiumReadLaterNotificationDataSource
    ): FreemiumReadLaterNotificationRepository
}
