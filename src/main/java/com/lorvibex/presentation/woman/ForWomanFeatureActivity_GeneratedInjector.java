/*
 * Hilt entry point installed in the activity component. Hilt_ForWomanFeatureActivity casts its
 * generated component to this interface and calls inject to fill the activity's injected members.
 */
package com.lorvibex.presentation.woman;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForWomanFeatureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForWomanFeatureActivity_GeneratedInjector {
  void inject(ForWomanFeatureActivity forWomanFeatureActivity);
}
