/*
 * Provider yielding a fresh NotificationChannelInitializer per get() call; it needs no inputs, so
 * create() returns one shared factory.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class NotificationChannelInitializer_Factory implements Provider<NotificationChannelInitializer> {
  @Override
  public NotificationChannelInitializer get() {
    return newInstance();
  }

  public static NotificationChannelInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationChannelInitializer newInstance() {
    return new NotificationChannelInitializer();
  }

  public static final class InstanceHolder {
    /**
     * Initialized only when InstanceHolder is first touched, which happens in create().
     */
    static final NotificationChannelInitializer_Factory INSTANCE = new NotificationChannelInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
