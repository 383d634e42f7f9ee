/*
 * Adds SplashViewModel, keyed by its class through ViewModelKey, to the ViewModel map that Dagger
 * builds in each activity's Hilt component.
 */
package com.lorvibex.presentation.splash.di;

import androidx.lifecycle.ViewModel;

import com.lorvibex.di.ViewModelKey;
import com.lorvibex.presentation.splash.SplashViewModel;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract class SplashActivityViewModule {
    @dagger.Binds
    @ViewModelKey(SplashViewModel.class)
    @dagger.multibindings.IntoMap
    public abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);
}
