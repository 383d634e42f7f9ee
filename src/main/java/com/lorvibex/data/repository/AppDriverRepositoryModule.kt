/*
 * Binds AppDriverDataSource to AppDriverRepository in the singleton component; since the data
 * source is unscoped, each injection of the interface gets a new instance.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.AppDriverRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppDriverRepositoryModule {
    /**
     * MyPageViewModel's AppDriverRepository; nothing else bound it.
     */
    @Binds
    abstract fun bindsAppDriverDataSource(
        appDriverDataSource: AppDriverDataSource,
    ): AppDriverRepository
}
