package com.lorvibex.presentation.store.viewer.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in the activity component, so bindings added here are scoped per activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class MDViewerActivityModule {

    companion object {
    }
}
