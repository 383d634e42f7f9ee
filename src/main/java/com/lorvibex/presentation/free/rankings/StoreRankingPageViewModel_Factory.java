/*
 * Raw Dagger Factory registered for the store ranking page view model; its annotations record no
 * scope and no qualifier.
 */
package com.lorvibex.presentation.free.rankings;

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
public final class StoreRankingPageViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
