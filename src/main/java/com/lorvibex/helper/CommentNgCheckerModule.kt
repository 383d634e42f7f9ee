package com.lorvibex.helper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module for [CommentNgWordChecker].
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class CommentNgCheckerModule {

    /**
     * Lets ViewModels inject CommentNgWordChecker and receive CommentNgWordCheckerImpl.
     */
    @Binds
    abstract fun bindCommentNgWordChecker(checker: CommentNgWordCheckerImpl): CommentNgWordChecker
}
