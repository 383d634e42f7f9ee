/*
 * Registers MemberInfoViewModel in the Dagger ViewModel map under its class key, so a map-based
 * factory in the activity component can build it.
 */
package com.lorvibex.presentation.menu.member

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(ActivityComponent::class)
@Module
abstract class MemberInfoModule {
    @Binds
    @IntoMap
    @ViewModelKey(MemberInfoViewModel::class)
    @Suppress("Unused")
    internal abstract fun bindMemberInfoViewModel(viewModel: MemberInfoViewModel): ViewModel
}
