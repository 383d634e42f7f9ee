/*
 * Supplies activity-scoped Hilt bindings for the free ranking list screen. The ranking type is
 * read from the hosting activity, and the view model is entered into a map keyed by its class so
 * that a map-based factory can look it up.
 */
package com.lorvibex.presentation.free.rankinglist.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.domain.value.RankingType
import com.lorvibex.presentation.free.rankinglist.FreeRankingListActivity
import com.lorvibex.presentation.free.rankinglist.FreeRankingListViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class FreeRankingListActivityModule {

    companion object {
        @Provides
        @JvmName("provideRankingType\$app_prodRelease")
        internal fun provideRankingType(activity: Activity): RankingType {
            // Precondition: the hosting activity must be a FreeRankingListActivity, or this cast
            // throws ClassCastException.
            return (activity as FreeRankingListActivity).rankingType
        }
    }

    @Binds
    @IntoMap
    @ViewModelKey(FreeRankingListViewModel::class)
    internal abstract fun bindFreeRankingListViewModel(viewModel: FreeRankingListViewModel): ViewModel
}
