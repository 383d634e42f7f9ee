/*
 * Supplies a BackupExporter for the Context that appContextProvider yields, resolving that
 * provider on every get() call and passing the value to ExportBackupModule.INSTANCE. A factory
 * holds only this one provider. The javax.inject create overload wraps it with
 * Providers.asDaggerProvider, while the other overload stores it unchanged.
 */
package com.lorvibex.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.utils.BackupExporter;

public final class ExportBackupModule_ProvideBackupExporterFactory implements Provider<BackupExporter> {
  private final Provider<Context> appContextProvider;

  public ExportBackupModule_ProvideBackupExporterFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static ExportBackupModule_ProvideBackupExporterFactory create(
      javax.inject.Provider<Context> appContextProvider) {
    return new ExportBackupModule_ProvideBackupExporterFactory(Providers.asDaggerProvider(appContextProvider));
  }

  public static BackupExporter provideBackupExporter(Context appContext) {
    // Unlike the static AppModule calls, this goes through ExportBackupModule.INSTANCE, and the
    // exporter then passes through dagger.internal.Preconditions.checkNotNullFromProvides.
    BackupExporter exporter = ExportBackupModule.INSTANCE.provideBackupExporter(appContext);
    dagger.internal.Preconditions.checkNotNullFromProvides(exporter);
    return exporter;
  }

  public static ExportBackupModule_ProvideBackupExporterFactory create(
      Provider<Context> appContextProvider) {
    return new ExportBackupModule_ProvideBackupExporterFactory(appContextProvider);
  }

  @Override
  public BackupExporter get() {
    // If appContextProvider.get() throws, the failure propagates before
    // ExportBackupModule.INSTANCE is asked for anything.
    return provideBackupExporter(appContextProvider.get());
  }
}
