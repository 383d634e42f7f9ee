/*
 * Runtime-retained Dagger qualifier that tells one binding apart from others of its type.
 */
package com.lorvibex.presentation.store.search.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class BookTitle
