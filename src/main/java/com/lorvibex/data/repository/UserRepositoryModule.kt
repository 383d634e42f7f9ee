/*
 * Binds UserDataSource as UserRepository in the singleton component, so injections of that
 * interface receive this class.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserRepositoryModule {
    @Binds
    internal abstract fun bindUserRepository(dataSource: UserDataSource): UserRepository
}
