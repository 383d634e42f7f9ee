/*
 * Binds the holder interface to LaunchedMainActivityNameHolderImpl in the singleton component,
 * without a scope, so each injection may create a new instance.
 */
package com.lorvibex.helper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LaunchedMainActivityNameHolderModule {
    @Binds
    abstract fun bindLaunchedMainActivityNameHolder(impl: LaunchedMainActivityNameHolderImpl): LaunchedMainActivityNameHolder
}
