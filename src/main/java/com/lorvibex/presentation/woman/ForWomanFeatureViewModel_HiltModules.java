/*
 * Holds two Hilt modules for ForWomanFeatureViewModel, one installed in the ViewModel component
 * and one in the activity component. Neither declares any bindings in its body.
 */
package com.lorvibex.presentation.woman;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForWomanFeatureViewModel.class
)
public final class ForWomanFeatureViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ActivityComponent.class})
  public abstract static class BindsModule {
  }
}
