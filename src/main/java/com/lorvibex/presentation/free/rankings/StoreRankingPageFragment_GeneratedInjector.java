/*
 * Entry point installed in the fragment component; the Hilt base fragment casts its component to
 * this type and calls the method to inject a StoreRankingPageFragment.
 */
package com.lorvibex.presentation.free.rankings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreRankingPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreRankingPageFragment_GeneratedInjector {
  void injectStoreRankingPageFragment(StoreRankingPageFragment storeRankingPageFragment);
}
