/*
 * Registers StoreSearchResultKeywordCandidateViewModel in the activity-scoped ViewModel map. It
 * also provides the activity's book title as a BookTitle-qualified String, so injected classes can
 * read it without holding the activity.
 */
package com.lorvibex.presentation.store.search.di

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn
import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateActivity
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
internal abstract class StoreSearchResultKeywordCandidateActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(StoreSearchResultKeywordCandidateViewModel::class)
    internal abstract fun bindViewModel(viewModel: StoreSearchResultKeywordCandidateViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @BookTitle
        fun provideBookTitle(activity: Activity): String {
            // The cast throws if the component's activity is another type, and the title is read
            // when the binding is requested.
            return (activity as StoreSearchResultKeywordCandidateActivity).bookTitle
        }
    }

}
