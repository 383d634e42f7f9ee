/*
 * Hilt module, installed in the fragment component, that adds BookshelfViewModel to the multibound
 * map of ViewModel instances under its ViewModelKey entry.
 */
package com.lorvibex.presentation.bookshelf

import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.lifecycle.ViewModel

import com.lorvibex.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(FragmentComponent::class)
@Module
abstract class BookshelfModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookshelfViewModel::class)
    internal abstract fun bindBookshelfViewModel(viewModel: BookshelfViewModel): ViewModel
}
