/*
 * Registers the genre-detail view model with Hilt under the same class key in two map
 * multibindings. The singleton-level KeyModule adds a true entry to the key set that marks the
 * class as a Hilt view model. The view-model-level BindsModule maps that key to the injected
 * instance as a ViewModel.
 */
package com.lorvibex.presentation.onboard.detail;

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

@OriginatingElement(topLevelClass = OnBoardingGenreDetailViewModel.class)
public final class OnBoardingGenreDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(OnBoardingGenreDetailViewModel.class)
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
      @LazyClassKey(OnBoardingGenreDetailViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(OnBoardingGenreDetailViewModel vm);
    }
}
