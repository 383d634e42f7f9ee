/*
 * Registers GenreSearchViewModel in the fragment-scoped ViewModel map under its class key. It also
 * exposes the hosting fragment's genre as a GenreType-qualified nullable value that the view
 * model's dependencies can inject.
 */
package com.lorvibex.presentation.store.search.di

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.popular.di.GenreType
import com.lorvibex.presentation.store.search.GenreSearchResultFragment
import com.lorvibex.presentation.store.search.GenreSearchViewModel
import com.lorvibex.presentation.store.search.StoreSearchGenre
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
@InstallIn(FragmentComponent::class)
internal abstract class GenreSearchResultFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(GenreSearchViewModel::class)
    internal abstract fun bindGenreSearchResultViewModel(viewModel: GenreSearchViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @GenreType
        fun provideGenreType(fragment: Fragment): StoreSearchGenre? {
            // The cast throws ClassCastException if this component's fragment is not a
            // GenreSearchResultFragment; a null genreType is passed through unchanged.
            return (fragment as GenreSearchResultFragment).genreType
        }
    }
}
