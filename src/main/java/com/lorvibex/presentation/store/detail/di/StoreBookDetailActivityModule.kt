package com.lorvibex.presentation.store.detail.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.detail.StoreBookDetailActivity
import com.lorvibex.presentation.store.detail.StoreBookDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Bindings here live in the activity component: the screen's view model and the id it reads
 * from the activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class StoreBookDetailActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreBookDetailViewModel::class)
    internal abstract fun bindStoreBookDetailViewModel(viewModel: StoreBookDetailViewModel): ViewModel

    companion object {
        @Provides
        @MddcId
        fun provideMddcId(activity: Activity): String = (activity as StoreBookDetailActivity).mddcId
    }
}
