/*
 * Registers FavoriteFreeBooksViewModel into Dagger's ViewModel map under its own class key, inside
 * the fragment component, so a map-based factory there can build it by class.
 */
package com.lorvibex.presentation.bookshelf.userbooks.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.bookshelf.userbooks.FavoriteFreeBooksViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.multibindings.IntoMap

@InstallIn(FragmentComponent::class)
@Module
abstract class FavoriteFreeBooksFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteFreeBooksViewModel::class)
    internal abstract fun bindFavoriteFreeBooksViewModel(viewModel: FavoriteFreeBooksViewModel): ViewModel
}
