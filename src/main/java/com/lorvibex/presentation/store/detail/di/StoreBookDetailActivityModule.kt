package com.lorvibex.presentation.store.detail.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings here live in the activity component; none are declared yet.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class StoreBookDetailActivityModule {
    companion object
}
