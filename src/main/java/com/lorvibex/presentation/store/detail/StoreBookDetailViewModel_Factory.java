/*
 * Declares a raw Factory for the detail view model, carrying scope metadata and the MddcId
 * qualifier metadata, with get() as its only member.
 */
package com.lorvibex.presentation.store.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.lorvibex.presentation.store.detail.di.MddcId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookDetailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
