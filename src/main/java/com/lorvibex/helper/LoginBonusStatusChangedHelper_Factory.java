/*
 * Dagger Provider for LoginBonusStatusChangedHelper with no dependencies. create returns one
 * factory kept in InstanceHolder, while get builds a new helper on every call, so the factory
 * alone shares nothing.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class LoginBonusStatusChangedHelper_Factory implements Provider<LoginBonusStatusChangedHelper> {
  @Override
  public LoginBonusStatusChangedHelper get() {
    return newInstance();
  }

  public static LoginBonusStatusChangedHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBonusStatusChangedHelper newInstance() {
    return new LoginBonusStatusChangedHelper();
  }

  public static final class InstanceHolder {
    static final LoginBonusStatusChangedHelper_Factory INSTANCE = new LoginBonusStatusChangedHelper_Factory();

    private InstanceHolder() {}
  }
}
