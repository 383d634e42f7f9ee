/*
 * Contributes MaintenanceViewModel to the activity-scoped Dagger map of ViewModels, keyed by its
 * class, so a factory reading that map can build it with its injected dependencies.
 */
package com.lorvibex.presentation.maintenance.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.maintenance.MaintenanceViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class MaintenanceActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(MaintenanceViewModel::class)
    abstract fun bindMaintenanceViewModel(
        viewModel: MaintenanceViewModel,
    ): ViewModel
}
