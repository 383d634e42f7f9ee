/*
 * This Hilt module binds MenuPresentBoxDataSource as the MenuPresentBoxRepository in the singleton
 * component, so injecting the interface supplies that data source.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.MenuPresentBoxRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MenuPresentBoxRepositoryModule {
    @Binds
    internal abstract fun bindsMenuPresentBoxDataSource(
        dataSource: MenuPresentBoxDataSource,
    ): MenuPresentBoxRepository
}
