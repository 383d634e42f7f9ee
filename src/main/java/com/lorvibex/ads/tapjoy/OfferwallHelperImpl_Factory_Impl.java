package com.lorvibex.ads.tapjoy;

import Lb.d_2;

/**
 * Adapts the delegate to OfferwallHelperImpl.Factory. Activity and screenId are forwarded
 * unchanged.
 */
public final class OfferwallHelperImpl_Factory_Impl implements OfferwallHelperImpl.Factory {
  private final OfferwallHelperImpl_Factory delegateFactory;

  public OfferwallHelperImpl_Factory_Impl(OfferwallHelperImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfferwallHelperImpl create(h.d_2 activity, String screenId) {
    return delegateFactory.get(activity, screenId);
  }

  /**
   * Both helpers create a new adapter on each call while reusing the same delegate.
   */
  public static cd.a_2<OfferwallHelperImpl.Factory> create(
      OfferwallHelperImpl_Factory delegateFactory) {
    return new Lb.b_2<>(new OfferwallHelperImpl_Factory_Impl(delegateFactory));
  }

  public static d_2<OfferwallHelperImpl.Factory> createFactoryProvider(
      OfferwallHelperImpl_Factory delegateFactory) {
    return new Lb.b_2<>(new OfferwallHelperImpl_Factory_Impl(delegateFactory));
  }
}
