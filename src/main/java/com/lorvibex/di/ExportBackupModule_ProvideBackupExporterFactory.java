package com.lorvibex.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.utils.BackupExporter;

/**
 * Supplies a BackupExporter from the Context that appContextProvider yields, fetched again on
 * every get() call.
 */
public final class ExportBackupModule_ProvideBackupExporterFactory implements d_2<BackupExporter> {
  private final d_2<Context> appContextProvider;

  public ExportBackupModule_ProvideBackupExporterFactory(d_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static ExportBackupModule_ProvideBackupExporterFactory create(
      a_2<Context> appContextProvider) {
    return new ExportBackupModule_ProvideBackupExporterFactory(e_2.a(appContextProvider));
  }

  public static BackupExporter provideBackupExporter(Context appContext) {
    // Unlike the static AppModule calls, this goes through ExportBackupModule.INSTANCE, and the
    // exporter then passes through K4.a_2.d.
    BackupExporter exporter = ExportBackupModule.INSTANCE.provideBackupExporter(appContext);
    K4.a_2.d(exporter);
    return exporter;
  }

  public static ExportBackupModule_ProvideBackupExporterFactory create(
      d_2<Context> appContextProvider) {
    return new ExportBackupModule_ProvideBackupExporterFactory(appContextProvider);
  }

  @Override
  public BackupExporter get() {
    return provideBackupExporter(appContextProvider.get());
  }
}
