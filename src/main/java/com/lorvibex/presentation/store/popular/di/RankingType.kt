/*
 * Runtime-retained qualifier that tags the nullable String supplied by the popular-books fragment
 * module.
 */
package com.lorvibex.presentation.store.popular.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@MustBeDocumented
@Qualifier
@Retention(
    RUNTIME
)
annotation class RankingType
