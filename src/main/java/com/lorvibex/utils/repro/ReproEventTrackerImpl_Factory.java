/*
 * A Dagger factory that builds a new ReproEventTrackerImpl, with no dependencies, on each get
 * call. The static block of InstanceHolder creates one factory when that class is initialized.
 */
package com.lorvibex.utils.repro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReproEventTrackerImpl_Factory implements Factory<ReproEventTrackerImpl> {
  @Override
  public ReproEventTrackerImpl get() {
    return new ReproEventTrackerImpl();
  }

  public static final class InstanceHolder {
    static {
      new ReproEventTrackerImpl_Factory();
    }
  }
}
