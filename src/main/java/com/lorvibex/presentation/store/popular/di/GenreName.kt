/*
 * Dagger qualifier, kept at runtime, that marks a binding as GenreName.
 */
package com.lorvibex.presentation.store.popular.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class GenreName
