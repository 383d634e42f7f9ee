/*
 * Hilt module installed per activity that adds MDViewerViewModel to the multibound ViewModel map
 * and supplies the launching intent's mddc_id extra as a @MddcId String.
 */
package com.lorvibex.presentation.store.viewer.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.viewer.MDViewerViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class MDViewerActivityModule {

    /**
     * Keyed by the view model class; a second binding under the same key would make the Dagger map
     * fail to build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MDViewerViewModel::class)
    internal abstract fun bindMDViewerViewModel(viewModel: MDViewerViewModel): ViewModel

    /**
     * requireNotNull makes injection throw IllegalArgumentException when the intent lacks the
     * extra.
     */
    companion object {
        /**
         * The mddc_id extra that MDViewerActivity.launch puts in the intent.
         */
        @Provides
        @MddcId
        fun provideMddcId(activity: Activity): String =
            requireNotNull(activity.intent.getStringExtra("mddc_id"))
    }
}
