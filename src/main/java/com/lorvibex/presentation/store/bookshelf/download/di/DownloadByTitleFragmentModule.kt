/*
 * Hilt module installed in the fragment component that puts DownloadByTitleViewModel into the
 * ViewModel multibinding map, keyed by its class.
 */
package com.lorvibex.presentation.store.bookshelf.download.di

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.InstallIn
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@InstallIn(FragmentComponent::class)
internal abstract class DownloadByTitleFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(DownloadByTitleViewModel::class)
    abstract fun bindDownloadByTitleViewModel(viewModel: DownloadByTitleViewModel): ViewModel
}
