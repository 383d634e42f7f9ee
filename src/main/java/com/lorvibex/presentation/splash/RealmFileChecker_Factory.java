/*
 * Raw Dagger Factory registered for RealmFileChecker; its annotations list no scope and no
 * qualifier.
 */
package com.lorvibex.presentation.splash;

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
public final class RealmFileChecker_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
