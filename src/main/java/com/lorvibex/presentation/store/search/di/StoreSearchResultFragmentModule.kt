/*
 * Adds StoreSearchResultViewModel to the fragment-scoped ViewModel map, keyed by its class, so a
 * factory reading that map can build it for fragments using this component.
 */
package com.lorvibex.presentation.store.search.di

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.search.StoreSearchResultViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@InstallIn(FragmentComponent::class)
internal abstract class StoreSearchResultFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreSearchResultViewModel::class)
    internal abstract fun bindViewModel(viewModel: StoreSearchResultViewModel): ViewModel

}
