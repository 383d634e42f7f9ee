/*
 * Dagger qualifier that separates one binding from others of its type.
 */
package com.lorvibex.data.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ApiSupportString
