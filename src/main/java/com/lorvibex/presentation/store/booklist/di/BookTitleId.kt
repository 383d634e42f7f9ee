/*
 * Qualifier marking the injected book title id string for Dagger bindings.
 */
package com.lorvibex.presentation.store.booklist.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class BookTitleId
