/*
 * Adapts OfferwallHelperImpl_Factory to the OfferwallHelperImpl.Factory interface, passing the
 * activity and screen id through unchanged. The static helpers wrap a new adapter in
 * InstanceFactory so it can be injected as a provider.
 */
package com.lorvibex.ads.tapjoy;

import dagger.internal.Provider;

public final class OfferwallHelperImpl_Factory_Impl implements OfferwallHelperImpl.Factory {
  private final OfferwallHelperImpl_Factory delegateFactory;

  public OfferwallHelperImpl_Factory_Impl(OfferwallHelperImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfferwallHelperImpl create(androidx.appcompat.app.AppCompatActivity activity, String screenId) {
    return delegateFactory.get(activity, screenId);
  }

  public static javax.inject.Provider<OfferwallHelperImpl.Factory> create(
      OfferwallHelperImpl_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new OfferwallHelperImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but typed as dagger.internal.Provider.
   */
  public static Provider<OfferwallHelperImpl.Factory> createFactoryProvider(
      OfferwallHelperImpl_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new OfferwallHelperImpl_Factory_Impl(delegateFactory));
  }
}
