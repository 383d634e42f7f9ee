/*
 * Dagger module installed in the Hilt fragment component that binds StoreNewBooksViewModel into
 * the multibound map of ViewModel instances, keyed by its class through ViewModelKey.
 */
package com.lorvibex.presentation.store.newbooks.di

import dagger.multibindings.IntoMap
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.newbooks.StoreNewBooksViewModel
import dagger.Binds
import dagger.Module

@Module
@InstallIn(FragmentComponent::class)
abstract class StoreNewBooksFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoreNewBooksViewModel::class)
    internal abstract fun bindStoreNewBooksViewModel(viewModel: StoreNewBooksViewModel): ViewModel
}
