package com.lorvibex.presentation.store.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MDViewerViewModel; it declares no constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MDViewerViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
