package com.lorvibex.presentation.store.newbooks.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.newbooks.StoreNewBooksViewModel
import dagger.Binds
import dagger.Module

@Module
abstract class StoreNewBooksFragmentModule {

    /**
     * Puts this view model into the ViewModelKey map so the shared factory can create it.
     */
    @ViewModelKey(StoreNewBooksViewModel::class)
    @Binds
    internal abstract fun bindStoreNewBooksViewModel(viewModel: StoreNewBooksViewModel): ViewModel
}
