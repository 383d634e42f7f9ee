/*
 * Supplies the comments screen's dependencies in the activity-scoped Hilt graph. Its screen
 * parameters come from the hosting activity, and its view model is added to a map keyed by class
 * so a map-based factory can build it.
 */
package com.lorvibex.presentation.freemium.comments.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsParams
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class FreemiumCommentsActivityModule {

    companion object {
        @Provides
        fun provideData(activity: Activity): FreemiumCommentsParams {
            // The cast assumes the host is FreemiumCommentsActivity; any other activity throws
            // ClassCastException here.
            return (activity as FreemiumCommentsActivity).params
        }
    }

    @Binds
    @IntoMap
    @ViewModelKey(FreemiumCommentsViewModel::class)
    abstract fun bindViewModel(viewModel: FreemiumCommentsViewModel): ViewModel
}
