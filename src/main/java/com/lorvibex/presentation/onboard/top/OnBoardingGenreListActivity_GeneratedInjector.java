/*
 * Entry point in the activity component. The genre-list activity's InjectionListener casts the
 * component to this interface and calls inject on the activity.
 */
package com.lorvibex.presentation.onboard.top;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnBoardingGenreListActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface OnBoardingGenreListActivity_GeneratedInjector {

    void inject(OnBoardingGenreListActivity activity);
}
