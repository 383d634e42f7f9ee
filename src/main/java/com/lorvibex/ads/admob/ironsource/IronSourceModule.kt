/*
 * Hilt module installed into the application-wide singleton component.
 */
package com.lorvibex.ads.admob.ironsource

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class IronSourceModule
