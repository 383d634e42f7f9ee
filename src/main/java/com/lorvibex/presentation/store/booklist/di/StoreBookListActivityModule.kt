package com.lorvibex.presentation.store.booklist.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.booklist.StoreBookListActivity
import com.lorvibex.presentation.store.booklist.StoreBookListViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings declared here live in each activity's Hilt component: the screen's view model and the
 * id it reads from the activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class StoreBookListActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreBookListViewModel::class)
    internal abstract fun bindStoreBookListViewModel(viewModel: StoreBookListViewModel): ViewModel

    companion object {
        @Provides
        @BookTitleId
        fun provideBookTitleId(activity: Activity): String = (activity as StoreBookListActivity).bookTitleId
    }
}
