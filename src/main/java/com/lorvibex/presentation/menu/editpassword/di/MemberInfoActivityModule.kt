/*
 * Registers EditPasswordViewModel in Hilt's activity-scoped multibound map of ViewModels, keyed by
 * its class, so code injecting that map can obtain it built with its injected dependencies.
 */
package com.lorvibex.presentation.menu.editpassword.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(ActivityComponent::class)
@Module
abstract class MemberInfoActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(EditPasswordViewModel::class)
    internal abstract fun bindEditPasswordViewModel(viewModel: EditPasswordViewModel): ViewModel
}
