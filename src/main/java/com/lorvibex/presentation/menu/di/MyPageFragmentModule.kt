/*
 * Adds MyPageViewModel to the fragment-scoped Hilt graph as a ViewModel map entry keyed by its
 * class, so a class-keyed lookup can construct it.
 */
package com.lorvibex.presentation.menu.di

import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import androidx.lifecycle.ViewModel
import com.lorvibex.di.ViewModelKey
import com.lorvibex.presentation.menu.MyPageViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@InstallIn(FragmentComponent::class)
@Module
abstract class MyPageFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(MyPageViewModel::class)
    abstract fun bindMyPageViewModel(viewModel: MyPageViewModel): ViewModel
}
