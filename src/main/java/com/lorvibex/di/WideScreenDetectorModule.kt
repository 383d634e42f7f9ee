package com.lorvibex.di

import android.app.Activity
import com.lorvibex.R
import com.lorvibex.helper.WideScreenDetector
import com.lorvibex.helper.WideScreenDetectorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object WideScreenDetectorModule {
    /**
     * Wide means the shorter side of the largest window is at least R.dimen.wide_screen_size.
     */
    @Provides
    fun provideWideScreenDetector(activity: Activity): WideScreenDetector =
        WideScreenDetectorImpl(activity) {
            activity.resources.getDimensionPixelSize(R.dimen.wide_screen_size)
        }
}
