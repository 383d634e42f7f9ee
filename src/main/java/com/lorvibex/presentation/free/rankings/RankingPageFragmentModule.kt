/*
 * Declares an empty Hilt module installed in the fragment component that contributes no bindings.
 */
package com.lorvibex.presentation.free.rankings

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class RankingPageFragmentModule
