package com.lorvibex.presentation.store.booklist.di;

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
public final class StoreBookListActivityModule_Companion_ProvideBookTitleIdFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
