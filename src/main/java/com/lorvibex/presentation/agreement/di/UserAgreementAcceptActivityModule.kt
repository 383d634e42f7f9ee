/*
 * Puts UserAgreementAcceptViewModel into a multibound map of ViewModel bindings, keyed by its
 * class, inside the activity-scoped Hilt component.
 */
package com.lorvibex.presentation.agreement.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.agreement.UserAgreementAcceptViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(ActivityComponent::class)
@Module
abstract class UserAgreementAcceptActivityModule {
    @Binds
    @IntoMap
    @ViewModelKey(UserAgreementAcceptViewModel::class)
    internal abstract fun bindUserAgreementAcceptViewModel(
        viewModel: UserAgreementAcceptViewModel,
    ): ViewModel
}
