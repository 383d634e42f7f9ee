/*
 * Declares a Hilt module object installed in the application-wide singleton component.
 */
package com.lorvibex.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ReproModule
