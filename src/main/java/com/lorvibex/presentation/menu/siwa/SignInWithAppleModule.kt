/*
 * Adds SignInWithAppleViewModel to the fragment component's multibound ViewModel map. It is keyed
 * by its class so fragments can obtain it through the map-based factory.
 */
package com.lorvibex.presentation.menu.siwa

import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(FragmentComponent::class)
@Module
abstract class SignInWithAppleModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignInWithAppleViewModel::class)
    internal abstract fun bindSignInWithAppleViewModel(viewModel: SignInWithAppleViewModel): ViewModel
}
