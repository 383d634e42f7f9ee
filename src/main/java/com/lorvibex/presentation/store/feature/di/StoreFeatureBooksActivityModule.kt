package com.lorvibex.presentation.store.feature.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity
import com.lorvibex.presentation.store.feature.StoreFeatureBooksViewModel

abstract class StoreFeatureBooksActivityModule {

    @ViewModelKey(StoreFeatureBooksViewModel::class)
    internal abstract fun bindStoreFeatureBooksViewModel(
        viewModel: StoreFeatureBooksViewModel,
    ): ViewModel

    companion object {
        @PathName
        fun providePathName(activity: Activity): String {
            // Throws ClassCastException if this module serves any Activity other than
            // StoreFeatureBooksActivity.
            return (activity as StoreFeatureBooksActivity)
                .pathName
        }
    }
}
