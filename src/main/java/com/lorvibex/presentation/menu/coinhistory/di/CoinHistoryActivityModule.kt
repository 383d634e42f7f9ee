/*
 * Registers CoinHistoryViewModel with Hilt in the activity component. @Binds puts it into a
 * multibound map of ViewModel types keyed by its class through ViewModelKey, so
 * CoinHistoryViewModel must itself be injectable.
 */
package com.lorvibex.presentation.menu.coinhistory.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(ActivityComponent::class)
@Module
abstract class CoinHistoryActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(CoinHistoryViewModel::class)
    internal abstract fun bindCoinHistoryViewModel(viewModel: CoinHistoryViewModel): ViewModel
}
