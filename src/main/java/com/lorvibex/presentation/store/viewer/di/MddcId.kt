/*
 * Qualifier that separates the mddc_id String from other injected Strings.
 */
package com.lorvibex.presentation.store.viewer.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class MddcId
