/*
 * Qualifier that tells Dagger which injected String is the store feature path name, kept at
 * runtime.
 */
package com.lorvibex.presentation.store.feature.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PathName
