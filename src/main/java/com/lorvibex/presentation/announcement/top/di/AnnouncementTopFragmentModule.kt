/*
 * Registers AnnouncementTopViewModel in Hilt's fragment component as an entry in a Dagger map of
 * ViewModels. The entry is keyed by its class.
 */
package com.lorvibex.presentation.announcement.top.di

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.announcement.top.AnnouncementTopViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.multibindings.IntoMap

@InstallIn(FragmentComponent::class)
@Module
abstract class AnnouncementTopFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementTopViewModel::class)
    abstract fun bindAnnouncementTopViewModel(viewModel: AnnouncementTopViewModel): ViewModel
}
