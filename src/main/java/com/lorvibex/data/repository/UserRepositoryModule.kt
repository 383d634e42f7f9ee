package com.lorvibex.data.repository

import com.lorvibex.domain.repository.UserRepository
import dagger.Binds
import dagger.Module

@Module
abstract class UserRepositoryModule {
    /**
     * Supplies UserDataSource wherever UserRepository is injected.
     */
    @Binds
    internal abstract fun bindUserRepository(dataSource: UserDataSource): UserRepository
}
