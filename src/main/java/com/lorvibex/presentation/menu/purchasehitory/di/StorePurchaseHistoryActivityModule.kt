/*
 * Registers StorePurchaseHistoryViewModel in the activity component's multibound ViewModel map.
 * The entry is keyed by the view model's class, so a map-based factory can create it when asked
 * for that class.
 */
package com.lorvibex.presentation.menu.purchasehitory.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(ActivityComponent::class)
@Module
internal abstract class StorePurchaseHistoryActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(StorePurchaseHistoryViewModel::class)
    internal abstract fun bindViewModel(viewModel: StorePurchaseHistoryViewModel): ViewModel
}
