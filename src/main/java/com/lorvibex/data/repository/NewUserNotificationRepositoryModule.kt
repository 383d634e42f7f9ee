/*
 * Hilt module in the singleton component that binds NewUserNotificationRepository to
 * NewUserNotificationDataSource, so injecting the interface supplies that data source through its
 * @Inject constructor.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.NewUserNotificationRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NewUserNotificationRepositoryModule {
    @Binds
    abstract fun bindsNewUserNotificationDataSource(
        dataSource: NewUserNotificationDataSource
    ): NewUserNotificationRepository
}
