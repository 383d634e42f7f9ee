/*
 * Registers CoinPurchaseViewModel in the activity-scoped Hilt graph as a ViewModel map entry keyed
 * by its class, so it can be looked up by that class.
 */
package com.lorvibex.presentation.menu.coinpurchase.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(ActivityComponent::class)
@Module
internal abstract class CoinPurchaseActivityModule {
    /**
     * Dagger provides CoinPurchaseViewModel itself wherever this ViewModel entry is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoinPurchaseViewModel::class)
    internal abstract fun bindCoinPurchaseViewModel(viewModel: CoinPurchaseViewModel): ViewModel
}
