/*
 * Hilt module in the singleton component that binds UserPropertyManagerImpl as the
 * UserPropertyManager implementation, so injecting the interface yields the @Inject-constructed
 * class.
 */
package com.lorvibex.firebase.di

import com.lorvibex.firebase.UserPropertyManagerImpl
import com.lorvibex.userproperty.UserPropertyManager
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UserPropertyModule {

    @Binds
    abstract fun bindUserPropertyManager(userPropertyManagerImpl: UserPropertyManagerImpl): UserPropertyManager
}
