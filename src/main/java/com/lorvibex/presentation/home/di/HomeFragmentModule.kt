/*
 * Binds HomeViewModel as a ViewModel in Hilt's fragment component, so fragment-level code can
 * fetch it from a map keyed by ViewModel class.
 */
package com.lorvibex.presentation.home.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.home.HomeViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(FragmentComponent::class)
abstract class HomeFragmentModule {
    /**
     * Binds only adds the existing instance to the map under its class key; it builds no new
     * object.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel
}
