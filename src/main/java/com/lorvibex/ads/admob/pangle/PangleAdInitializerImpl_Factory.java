/*
 * Dagger factory that builds a new PangleAdInitializerImpl on every get call, with no dependencies
 * and no scope.
 */
package com.lorvibex.ads.admob.pangle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PangleAdInitializerImpl_Factory implements Factory<PangleAdInitializerImpl> {
  @Override
  public PangleAdInitializerImpl get() {
    return new PangleAdInitializerImpl();
  }

  public static final class InstanceHolder {
    /**
     * One stateless factory shared by all users, created when InstanceHolder is first touched.
     */
    private static final PangleAdInitializerImpl_Factory INSTANCE = new PangleAdInitializerImpl_Factory();
  }
}
