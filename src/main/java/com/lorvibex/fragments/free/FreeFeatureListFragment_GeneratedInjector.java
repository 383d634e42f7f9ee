/*
 * Hilt entry point installed in the fragment component for FreeFeatureListFragment; the Hilt base
 * class casts the component to this interface and calls inject once while attaching.
 */
package com.lorvibex.fragments.free;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeFeatureListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeFeatureListFragment_GeneratedInjector {
  void inject(FreeFeatureListFragment freeFeatureListFragment);
}
