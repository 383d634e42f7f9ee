/*
 * Declares a raw Factory for the migration view model, with scope and empty qualifier metadata and
 * get() as its only member.
 */
package com.lorvibex.presentation.store.migration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasedStoreBooksMigrationViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
