/*
 * Dagger factory that builds a new DefaultRealmCloser on every get call, with no dependencies and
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
public final class DefaultRealmCloser_Factory implements Factory<DefaultRealmCloser> {
  @Override
  public DefaultRealmCloser get() {
    return new DefaultRealmCloser();
  }

  public static final class InstanceHolder {
    /**
     * One stateless factory shared by all users, created when InstanceHolder is first touched.
     */
    private static final DefaultRealmCloser_Factory INSTANCE = new DefaultRealmCloser_Factory();
  }
}
