/*
 * Registers AddToBookshelfViewModel with Hilt in the fragment component, so fragments can obtain
 * it from a map of ViewModels keyed by class.
 */
package com.lorvibex.presentation.store.bookshelf.add.di

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@Module
@InstallIn(FragmentComponent::class)
abstract class AddToBookshelfFragmentModule {
    /**
     * With IntoMap and the ViewModelKey, Dagger adds this binding under the ViewModel's class, and
     * the implementation comes from the injected argument.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddToBookshelfViewModel::class)
    internal abstract fun bindAddToBookshelfViewModel(viewModel: AddToBookshelfViewModel): ViewModel
}
