package com.lorvibex.presentation.store.migration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject PurchasedStoreBooksMigrationActivity.AlertDialogFragment.
 */
@OriginatingElement(
    topLevelClass = PurchasedStoreBooksMigrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PurchasedStoreBooksMigrationActivity_AlertDialogFragment_GeneratedInjector {
  /**
   * Injects the members of the given dialog fragment.
   */
  void injectAlertDialogFragment(PurchasedStoreBooksMigrationActivity.AlertDialogFragment dialogFragment);
}
