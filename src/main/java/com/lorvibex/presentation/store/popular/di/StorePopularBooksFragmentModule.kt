/*
 * Registers StorePopularBooksViewModel into the ViewModel multibinding map for fragment
 * components. It also exposes the fragment's ranking type as a RankingType-qualified nullable
 * String.
 */
package com.lorvibex.presentation.store.popular.di

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.popular.StorePopularBooksFragment
import com.lorvibex.presentation.store.popular.StorePopularBooksViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
@InstallIn(FragmentComponent::class)
abstract class StorePopularBooksFragmentModule {
    /**
     * The ViewModelKey entry adds this ViewModel to a Map keyed by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StorePopularBooksViewModel::class)
    internal abstract fun bindStorePopularBooksViewModel(
        viewModel: StorePopularBooksViewModel
    ): ViewModel

    companion object {
        @Provides
        @RankingType
        fun provideGenreName(fragment: Fragment): String? {
            // Requires the component's Fragment to be a StorePopularBooksFragment; for any other
            // fragment the cast throws ClassCastException.
            return (fragment as StorePopularBooksFragment).rankingType
        }
    }
}
