/*
 * Creates OfferwallHelperImpl from an activity and screen id given on each call. It has no
 * injected dependencies, so one shared factory instance serves every caller.
 */
package com.lorvibex.ads.tapjoy;

import androidx.appcompat.app.AppCompatActivity;

public final class OfferwallHelperImpl_Factory {
  public OfferwallHelperImpl_Factory() {
  }

  public OfferwallHelperImpl get(AppCompatActivity activity, String screenId) {
    return newInstance(activity, screenId);
  }

  public static OfferwallHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferwallHelperImpl newInstance(AppCompatActivity activity, String screenId) {
    return new OfferwallHelperImpl(activity, screenId);
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class.
   */
  public static final class InstanceHolder {
    static final OfferwallHelperImpl_Factory INSTANCE = new OfferwallHelperImpl_Factory();

    private InstanceHolder() {
    }
  }
}
