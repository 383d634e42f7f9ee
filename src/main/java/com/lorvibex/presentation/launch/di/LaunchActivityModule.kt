/*
 * Adds LaunchViewModel to Dagger's map of ViewModel bindings, keyed by its class, for each
 * activity component.
 */
package com.lorvibex.presentation.launch.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.launch.LaunchViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class LaunchActivityModule {
    /**
     * Abstract with no body: Dagger supplies the LaunchViewModel argument and returns it as a
     * ViewModel under that class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun bindLaunchViewModel(viewModel: LaunchViewModel): ViewModel
}
