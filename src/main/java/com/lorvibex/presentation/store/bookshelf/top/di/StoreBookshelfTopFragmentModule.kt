/*
 * Puts StoreBookshelfTopViewModel into a class-keyed ViewModel map that Hilt installs for each
 * fragment, so the injected factory can build it.
 */
package com.lorvibex.presentation.store.bookshelf.top.di

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@InstallIn(FragmentComponent::class)
abstract class StoreBookshelfTopFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreBookshelfTopViewModel::class)
    abstract fun bindStoreBookshelfTopViewModel(viewModel: StoreBookshelfTopViewModel): ViewModel
}
