package com.lorvibex.presentation.store.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject StoreBookDetailActivity.
 */
@OriginatingElement(
    topLevelClass = StoreBookDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StoreBookDetailActivity_GeneratedInjector {
  /**
   * Injects the members of the given activity.
   */
  void injectStoreBookDetailActivity(StoreBookDetailActivity activity);
}
