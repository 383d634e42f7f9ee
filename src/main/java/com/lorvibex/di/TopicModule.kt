/*
 * Makes FirebaseTopicHelper injectable app-wide, backed by FirebaseTopicHelperImpl.
 */
package com.lorvibex.di

import com.lorvibex.utils.topic.FirebaseTopicHelper
import com.lorvibex.utils.topic.FirebaseTopicHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TopicModule {
    @Binds
    abstract fun bindFirebaseTopicHelper(helper: FirebaseTopicHelperImpl): FirebaseTopicHelper
}
