package com.lorvibex.presentation.store.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory with no type argument, so get returns Object and callers must cast the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookDetailActivityModule_Companion_ProvideMddcIdFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
