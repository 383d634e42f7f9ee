/*
 * Registers the genre-list view model with Hilt under one class key in two map multibindings.
 * KeyModule, in the singleton component, puts a true entry into the key set that marks the class
 * as a Hilt view model. BindsModule, in the view model component, maps the same key to the
 * injected instance typed as ViewModel.
 */
package com.lorvibex.presentation.onboard.top;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = OnBoardingGenreListViewModel.class)
public final class OnBoardingGenreListViewModel_HiltModules {

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(OnBoardingGenreListViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
        return true;
      }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(OnBoardingGenreListViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(OnBoardingGenreListViewModel vm);
    }
}
