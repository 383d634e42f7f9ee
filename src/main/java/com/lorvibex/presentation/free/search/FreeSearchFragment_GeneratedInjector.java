/*
 * Entry point in the fragment component that Hilt_FreeSearchFragment casts its component to, then
 * calls to inject a FreeSearchFragment.
 */
package com.lorvibex.presentation.free.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FreeSearchFragment_GeneratedInjector {
  void injectFreeSearchFragment(FreeSearchFragment freeSearchFragment);
}
