/*
 * Puts PlayExchangeItemsViewModel into the fragment-scoped ViewModel map under its class key, so
 * code that injects that map can look it up by class.
 */
package com.lorvibex.presentation.common.playexchangeitems.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.common.playexchangeitems.PlayExchangeItemsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(FragmentComponent::class)
@Module
abstract class PlayExchangeItemsFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(PlayExchangeItemsViewModel::class)
    abstract fun bindPlayExchangeItemsViewModel(viewModel: PlayExchangeItemsViewModel): ViewModel
}
