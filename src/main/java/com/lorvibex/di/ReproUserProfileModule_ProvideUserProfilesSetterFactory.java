/*
 * Dagger-generated factory implementing the raw Factory type, so its get() is declared to return
 * Object.
 */
package com.lorvibex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReproUserProfileModule_ProvideUserProfilesSetterFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
