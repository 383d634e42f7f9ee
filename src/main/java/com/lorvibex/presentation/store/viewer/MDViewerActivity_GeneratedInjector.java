/*
 * Declares the single inject hook that Hilt_MDViewerActivity calls after casting its generated
 * component to this interface, so the activity component can fill MDViewerActivity's fields.
 */
package com.lorvibex.presentation.store.viewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for dependencies this activity depends on.
 */
@OriginatingElement(
    topLevelClass = MDViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MDViewerActivity_GeneratedInjector {
  void inject(MDViewerActivity mDViewerActivity);
}
