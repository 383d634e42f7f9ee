/*
 * Entry point in the activity component through which the genre-detail activity's
 * InjectionListener injects the activity. It does this by casting the component to this type.
 */
package com.lorvibex.presentation.onboard.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnBoardingGenreDetailActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface OnBoardingGenreDetailActivity_GeneratedInjector {

    void inject(OnBoardingGenreDetailActivity activity);
}
