/*
 * Implements Dagger's typed Factory for GenreDetailViewModel and holds no provider fields, so
 * get() draws on no injected dependencies.
 */
package com.lorvibex.presentation.home.onboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenreDetailViewModel_Factory implements Factory<GenreDetailViewModel> {
  @Override
  public GenreDetailViewModel get() {
    throw null;
  }
}
