package com.lorvibex.presentation.store.viewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the provider in the companion of MDViewerActivityModule; it takes no inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MDViewerActivityModule_Companion_ProvideMddcIdFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
