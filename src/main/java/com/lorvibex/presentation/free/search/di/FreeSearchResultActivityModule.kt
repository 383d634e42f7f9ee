/*
 * Binds FreeBookSearchResultViewModel into the activity-scoped ViewModel multibinding map, keyed
 * by its class. Code injecting that map can then look up and supply this view model by type.
 */
package com.lorvibex.presentation.free.search.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.free.search.FreeBookSearchResultViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class FreeSearchResultActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(FreeBookSearchResultViewModel::class)
    internal abstract fun bindFreeBookSearchResultViewModel(viewModel: FreeBookSearchResultViewModel): ViewModel
}
