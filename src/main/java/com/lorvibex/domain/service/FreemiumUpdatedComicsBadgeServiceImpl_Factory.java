/*
 * Dagger-generated factory in the domain service package, implementing Factory and carrying the
 * scope and qualifier metadata annotations that Dagger emits.
 */
package com.lorvibex.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreemiumUpdatedComicsBadgeServiceImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
