/*
 * Hilt modules that register GenreDetailViewModel. BindsModule places it in the view model map in
 * ViewModelComponent. KeyModule lists its class key in ActivityRetainedComponent.
 */
package com.lorvibex.presentation.home.onboard;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GenreDetailViewModel.class
)
public final class GenreDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The lazy class key lets the map hold an entry for this view model without loading its class
     * up front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GenreDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenreDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's key to the key set map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GenreDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
