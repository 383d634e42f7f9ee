package com.lorvibex.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.helper.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/**
 * Serves the `@Inject lateinit var viewModelFactory: ViewModelProvider.Factory` fields of the
 * screens with ViewModelFactory. The map is declared here so it may be empty; each activity or
 * fragment component adds its own @IntoMap @ViewModelKey entries, and Dagger resolves the factory
 * again in that component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ViewModelFactoryModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Multibinds
    abstract fun viewModels(): Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModel>
}
