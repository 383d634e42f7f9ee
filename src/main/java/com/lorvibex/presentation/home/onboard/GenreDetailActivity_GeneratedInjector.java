/*
 * Declares the Hilt entry point, installed in ActivityComponent, that the activity component
 * implements to inject GenreDetailActivity.
 */
package com.lorvibex.presentation.home.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = GenreDetailActivity.class
)
@GeneratedEntryPoint
public interface GenreDetailActivity_GeneratedInjector {
  void inject(GenreDetailActivity genreDetailActivity);
}
