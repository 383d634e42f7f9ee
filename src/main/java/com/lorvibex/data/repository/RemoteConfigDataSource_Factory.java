/*
 * Factory for RemoteConfigDataSource, which takes no dependencies; get() and newInstance build a
 * new one per call.
 */
package com.lorvibex.data.repository;

import dagger.internal.Provider;

public final class RemoteConfigDataSource_Factory implements Provider<RemoteConfigDataSource> {
  @Override
  public RemoteConfigDataSource get() {
    return newInstance();
  }

  public static RemoteConfigDataSource_Factory create() {
    // Every create() call returns the same factory, held in the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigDataSource newInstance() {
    return new RemoteConfigDataSource();
  }

  public static final class InstanceHolder {
    static final RemoteConfigDataSource_Factory INSTANCE = new RemoteConfigDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
