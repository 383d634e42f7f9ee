/*
 * Provider that returns a newly built ReadHistoryDatabaseDeleter from every get(); the factory is
 * stateless, so create() shares one instance.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class ReadHistoryDatabaseDeleter_Factory implements Provider<ReadHistoryDatabaseDeleter> {
  @Override
  public ReadHistoryDatabaseDeleter get() {
    return newInstance();
  }

  public static ReadHistoryDatabaseDeleter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadHistoryDatabaseDeleter newInstance() {
    return new ReadHistoryDatabaseDeleter();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when the holder class is first loaded.
     */
    static final ReadHistoryDatabaseDeleter_Factory INSTANCE = new ReadHistoryDatabaseDeleter_Factory();

    private InstanceHolder() {
    }
  }
}
