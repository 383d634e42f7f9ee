/*
 * Dagger factory whose get() builds a fresh RealmLibraryModule on each call, with no inputs and no
 * caching.
 */
package com.lorvibex.realm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealmLibraryModule_Factory implements Factory {
  @Override
  public final Object get() {
    return new RealmLibraryModule();
  }

  public static final class InstanceHolder {
    static {
      new RealmLibraryModule_Factory();
    }
  }
}
