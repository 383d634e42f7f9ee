/*
 * Hilt module in the activity component that declares no bindings of its own.
 */
package com.lorvibex.presentation.store.migration.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal abstract class PurchasedStoreBooksMigrationActivityModule
