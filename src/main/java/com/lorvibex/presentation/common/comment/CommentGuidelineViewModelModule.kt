/*
 * Hilt module, installed in the activity component, that adds CommentGuidelineViewModel to the
 * multibound ViewModel map under its own class key.
 */
package com.lorvibex.presentation.common.comment

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class CommentGuidelineViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(CommentGuidelineViewModel::class)
    abstract fun bindCommentGuidelineViewModel(viewModel: CommentGuidelineViewModel): ViewModel
}
