package com.lorvibex.presentation.store.booklist.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings declared here live in each activity's Hilt component.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class StoreBookListActivityModule {
    companion object
}
