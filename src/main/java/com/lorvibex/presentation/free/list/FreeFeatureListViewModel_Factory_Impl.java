/*
 * Implements FreeFeatureListViewModel.Factory, giving Dagger a factory type whose create method
 * takes a single String.
 */
package com.lorvibex.presentation.free.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FreeFeatureListViewModel_Factory_Impl implements FreeFeatureListViewModel.Factory {
  @Override
  public final FreeFeatureListViewModel create(String value) {
    throw null;
  }
}
