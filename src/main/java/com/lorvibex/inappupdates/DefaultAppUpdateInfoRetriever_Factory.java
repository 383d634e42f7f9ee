/*
 * Provider that makes a fresh DefaultAppUpdateInfoRetriever on every get(); it has no dependencies
 * and holds no fields, so create() hands out one shared factory.
 */
package com.lorvibex.inappupdates;

import dagger.internal.Provider;

public final class DefaultAppUpdateInfoRetriever_Factory implements Provider<DefaultAppUpdateInfoRetriever> {
  @Override
  public DefaultAppUpdateInfoRetriever get() {
    return newInstance();
  }

  public static DefaultAppUpdateInfoRetriever_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAppUpdateInfoRetriever newInstance() {
    return new DefaultAppUpdateInfoRetriever();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on the first create() call, when the holder class is initialized.
     */
    static final DefaultAppUpdateInfoRetriever_Factory INSTANCE = new DefaultAppUpdateInfoRetriever_Factory();

    private InstanceHolder() {
    }
  }
}
