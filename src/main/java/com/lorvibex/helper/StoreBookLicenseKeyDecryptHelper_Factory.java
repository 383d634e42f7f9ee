/*
 * Dagger factory for a helper with no dependencies; one factory instance is shared through a
 * holder class, while each get builds a new helper.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class StoreBookLicenseKeyDecryptHelper_Factory implements Provider {
  public static StoreBookLicenseKeyDecryptHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreBookLicenseKeyDecryptHelper newInstance() {
    return new StoreBookLicenseKeyDecryptHelper();
  }

  @Override
  public StoreBookLicenseKeyDecryptHelper get() {
    return newInstance();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access through create.
   */
  public static final class InstanceHolder {
    static final StoreBookLicenseKeyDecryptHelper_Factory INSTANCE = new StoreBookLicenseKeyDecryptHelper_Factory();

    private InstanceHolder() {}
  }
}
