package com.lorvibex.presentation.store.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject PurchasedStoreBooksMigrationActivity.
 */
@OriginatingElement(
    topLevelClass = PurchasedStoreBooksMigrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PurchasedStoreBooksMigrationActivity_GeneratedInjector {
  /**
   * Injects the members of the given activity.
   */
  void injectPurchasedStoreBooksMigrationActivity(
      PurchasedStoreBooksMigrationActivity activity);
}
