/*
 * Declares a runtime-retained javax.inject qualifier annotation named GenreType.
 */
package com.lorvibex.presentation.store.popular.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@MustBeDocumented
@Qualifier
@Retention(
    RUNTIME
)
annotation class GenreType
