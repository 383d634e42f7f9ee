/*
 * Dagger map-key annotation, retained at runtime and applicable only to functions.
 */
package com.lorvibex.di

import dagger.MapKey

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class ReproUserProfileKey
