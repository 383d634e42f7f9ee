package com.lorvibex.helper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for [CommentNgWordChecker].
 */
@Module
@InstallIn(SingletonComponent::class) // the comments screen asks for it from its activity graph, other screens from their ViewModel graph
abstract class CommentNgCheckerModule {

    /**
     * Lets ViewModels inject CommentNgWordChecker and receive CommentNgWordCheckerImpl.
     */
    @Binds
    abstract fun bindCommentNgWordChecker(checker: CommentNgWordCheckerImpl): CommentNgWordChecker
}
