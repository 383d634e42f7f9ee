/*
 * Activity-scoped Hilt module that puts StoreFeatureBooksViewModel into the ViewModel map under
 * its class key and supplies the @PathName string. The path name is read from the hosting
 * activity, which must be a StoreFeatureBooksActivity; any other activity makes the cast throw
 * ClassCastException.
 */
package com.lorvibex.presentation.store.feature.di

import dagger.multibindings.IntoMap
import dagger.Provides
import dagger.Module
import dagger.Binds
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn
import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity
import com.lorvibex.presentation.store.feature.StoreFeatureBooksViewModel

@Module
@InstallIn(ActivityComponent::class)
abstract class StoreFeatureBooksActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(StoreFeatureBooksViewModel::class)
    internal abstract fun bindStoreFeatureBooksViewModel(
        viewModel: StoreFeatureBooksViewModel,
    ): ViewModel

    companion object {
        @Provides
        @PathName
        fun providePathName(activity: Activity): String {
            return (activity as StoreFeatureBooksActivity)
                .pathName
        }
    }
}
