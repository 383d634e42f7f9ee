package com.lorvibex.presentation.menu.notification.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so bindings added here are app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MenuNotificationSettingModule {

}
