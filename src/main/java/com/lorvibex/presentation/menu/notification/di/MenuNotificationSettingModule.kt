/*
 * Adds the notification settings view model to the app-wide map of view models, keyed by its
 * class, so a ViewModelProvider.Factory that reads that map can create it.
 */
package com.lorvibex.presentation.menu.notification.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.menu.notification.MenuNotificationSettingViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
abstract class MenuNotificationSettingModule {
    @Binds
    @IntoMap
    @ViewModelKey(MenuNotificationSettingViewModel::class)
    abstract fun bindMenuNotificationSettingViewModel(viewModel: MenuNotificationSettingViewModel): ViewModel
}
