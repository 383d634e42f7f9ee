/*
 * A Dagger factory for ReproScreenTracker whose get never returns a value, because throw null
 * raises a NullPointerException on every call.
 */
package com.lorvibex.utils.repro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReproScreenTracker_Factory implements Factory<ReproScreenTracker> {
  @Override
  public ReproScreenTracker get() {
    throw null;
  }
}
