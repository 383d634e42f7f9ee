/*
 * Dagger factory that builds a new DefaultRealmFactory on every get call, with no dependencies and
 * no scope.
 */
package com.lorvibex.data.db.realm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultRealmFactory_Factory implements Factory<DefaultRealmFactory> {
  @Override
  public DefaultRealmFactory get() {
    return new DefaultRealmFactory();
  }

  public static final class InstanceHolder {
    /**
     * One stateless factory shared by all users, created when InstanceHolder is first touched.
     */
    private static final DefaultRealmFactory_Factory INSTANCE = new DefaultRealmFactory_Factory();
  }
}
