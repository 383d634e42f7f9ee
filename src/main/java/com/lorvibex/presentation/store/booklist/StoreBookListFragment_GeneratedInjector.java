/*
 * Entry point in the fragment component that Hilt_StoreBookListFragment casts its component to,
 * then calls to inject a StoreBookListFragment.
 */
package com.lorvibex.presentation.store.booklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoreBookListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoreBookListFragment_GeneratedInjector {
  void injectStoreBookListFragment(StoreBookListFragment storeBookListFragment);
}
