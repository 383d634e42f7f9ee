/*
 * Supplies BrideVelDatabase by passing the Context from contextProvider to the module method. Both
 * create overloads build the same factory and differ only in the provider type they accept.
 */
package com.lorvibex.bridevel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class BrideVelDbModule_ProvideBrideVelDatabase$bridevel_releaseFactory implements Provider<BrideVelDatabase> {
  private final Provider<Context> contextProvider;

  public BrideVelDbModule_ProvideBrideVelDatabase$bridevel_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrideVelDatabase get() {
    // Every get() calls the module again, and this factory keeps no database instance of its own.
    return provideBrideVelDatabase$bridevel_release(contextProvider.get());
  }

  public static BrideVelDbModule_ProvideBrideVelDatabase$bridevel_releaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BrideVelDbModule_ProvideBrideVelDatabase$bridevel_releaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static BrideVelDbModule_ProvideBrideVelDatabase$bridevel_releaseFactory create(
      Provider<Context> contextProvider) {
    return new BrideVelDbModule_ProvideBrideVelDatabase$bridevel_releaseFactory(contextProvider);
  }

  public static BrideVelDatabase provideBrideVelDatabase$bridevel_release(
      Context context) {
    // A null from the module fails here with an exception and is never handed to a caller.
    return Preconditions.checkNotNullFromProvides(BrideVelDbModule.INSTANCE.provideBrideVelDatabase$bridevel_release(context));
  }
}
