package com.lorvibex.presentation.store.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject StoreBookDetailFragment.
 */
@OriginatingElement(
    topLevelClass = StoreBookDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreBookDetailFragment_GeneratedInjector {
  /**
   * Injects the members of the given fragment.
   */
  void injectStoreBookDetailFragment(StoreBookDetailFragment fragment);
}
