/*
 * Builds EngageReadWorker instances by combining the runtime Context and WorkerParameters with an
 * EngageReadService taken from an injected provider. The assisted-factory implementation calls get
 * once for each worker.
 */
package com.lorvibex.engage;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.EngageReadService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class EngageReadWorker_Factory {
  private final Provider<EngageReadService> engageReadServiceProvider;

  public EngageReadWorker_Factory(Provider<EngageReadService> engageReadServiceProvider) {
    this.engageReadServiceProvider = engageReadServiceProvider;
  }

  public EngageReadWorker get(Context context, WorkerParameters params) {
    // The provider is asked on each get, not at construction, so the service is resolved when each
    // worker is made.
    return newInstance(context, params, engageReadServiceProvider.get());
  }

  public static EngageReadWorker_Factory create(
      javax.inject.Provider<EngageReadService> engageReadServiceProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type, so both create overloads reach the
    // same constructor.
    return new EngageReadWorker_Factory(dagger.internal.Providers.asDaggerProvider(engageReadServiceProvider));
  }

  public static EngageReadWorker_Factory create(
      Provider<EngageReadService> engageReadServiceProvider) {
    return new EngageReadWorker_Factory(engageReadServiceProvider);
  }

  public static EngageReadWorker newInstance(Context context, WorkerParameters params,
      EngageReadService engageReadService) {
    return new EngageReadWorker(context, params, engageReadService);
  }
}
