/*
 * Dependency-free Dagger Provider for MailAddressMaskHelper: create returns the single
 * InstanceHolder factory, made on first access, and each get call constructs a fresh helper.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class MailAddressMaskHelper_Factory implements Provider<MailAddressMaskHelper> {
  @Override
  public MailAddressMaskHelper get() {
    return newInstance();
  }

  public static MailAddressMaskHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MailAddressMaskHelper newInstance() {
    return new MailAddressMaskHelper();
  }

  public static final class InstanceHolder {
    static final MailAddressMaskHelper_Factory INSTANCE = new MailAddressMaskHelper_Factory();

    private InstanceHolder() {}
  }
}
