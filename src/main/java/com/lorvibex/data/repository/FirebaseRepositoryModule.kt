/*
 * Hilt module in the singleton component that binds FirebaseDataSource as the implementation
 * supplied wherever FirebaseRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FirebaseRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FirebaseRepositoryModule {
    @Binds
    abstract fun bindFirebaseRepository(
        dataSource: FirebaseDataSource,
    ): FirebaseRepository
}
