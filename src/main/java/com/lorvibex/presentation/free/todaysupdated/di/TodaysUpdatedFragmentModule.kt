/*
 * Registers a Hilt module in the fragment component that declares no bindings.
 */
package com.lorvibex.presentation.free.todaysupdated.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class TodaysUpdatedFragmentModule {}
