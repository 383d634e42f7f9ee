/*
 * Function annotation, kept at runtime, that tags a function with a Repository class.
 */
package com.lorvibex.domain.di

import com.lorvibex.domain.repository.Repository
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RepositoryKey(val value: KClass<out Repository>)
