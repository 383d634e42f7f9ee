package com.lorvibex.presentation.menu.signup

import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SignUpModule {

    /**
     * Keyed by SignUpViewModel's class in the multibound map, like the other screen modules.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    internal abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel
}
