/*
 * Adds StoreSearchViewModel to the activity-scoped ViewModel map, keyed by its class, so a factory
 * reading that map can build it for activities using this component.
 */
package com.lorvibex.presentation.store.search.di

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.search.StoreSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
internal abstract class StoreSearchActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreSearchViewModel::class)
    abstract fun bindViewModel(viewModel: StoreSearchViewModel): ViewModel
}
