/*
 * Declares the Hilt entry point, installed in FragmentComponent, that the fragment component
 * implements so it can inject TodaysUpdatedComicsFragment.
 */
package com.lorvibex.presentation.free.todaysupdated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = TodaysUpdatedComicsFragment.class
)
@GeneratedEntryPoint
public interface TodaysUpdatedComicsFragment_GeneratedInjector {
  /**
   * Called from the onAttach methods after the component is cast to this interface.
   */
  void inject(TodaysUpdatedComicsFragment todaysUpdatedComicsFragment);
}
