package com.lorvibex.data.di;

import provision.LazyProviders;
import provision.ProviderAdapters;
import provision.InstanceProvider;
import checks.ProvisionChecks;

import injection.JavaxProvider;

import com.lorvibex.data.repository.BackupDataSource;
import com.lorvibex.data.repository.BackupDataSourceApi30;
import com.lorvibex.domain.repository.BackupRepository;

import settings.ApiSettings;

/**
 * Builds a BackupRepository each time get() is called, by delegating to RepositoryModule's static
 * provider. This class caches nothing.
 */
public final class RepositoryModule_ProvideBackupRepositoryFactory implements InstanceProvider<BackupRepository> {
  private final InstanceProvider<BackupDataSource> providerProvider;

  private final InstanceProvider<BackupDataSourceApi30> providerApi30Provider;

  public RepositoryModule_ProvideBackupRepositoryFactory(
      InstanceProvider<BackupDataSource> providerProvider,
      InstanceProvider<BackupDataSourceApi30> providerApi30Provider) {
    this.providerProvider = providerProvider;
    this.providerApi30Provider = providerApi30Provider;
  }

  @Override
  public BackupRepository get() {
    // Both providers are wrapped by LazyProviders.toLazy, so the module's SDK check decides which
    // one is actually asked for an instance.
    return provideBackupRepository(LazyProviders.toLazy(providerProvider), LazyProviders.toLazy(providerApi30Provider));
  }

  public static RepositoryModule_ProvideBackupRepositoryFactory create(
      JavaxProvider<BackupDataSource> providerProvider,
      JavaxProvider<BackupDataSourceApi30> providerApi30Provider) {
    // This overload accepts JavaxProvider and adapts both arguments before construction.
    return new RepositoryModule_ProvideBackupRepositoryFactory(ProviderAdapters.adapt(providerProvider), ProviderAdapters.adapt(providerApi30Provider));
  }

  public static RepositoryModule_ProvideBackupRepositoryFactory create(
      InstanceProvider<BackupDataSource> providerProvider,
      InstanceProvider<BackupDataSourceApi30> providerApi30Provider) {
    return new RepositoryModule_ProvideBackupRepositoryFactory(providerProvider, providerApi30Provider);
  }

  public static BackupRepository provideBackupRepository(ApiSettings<BackupDataSource> provider,
      ApiSettings<BackupDataSourceApi30> providerApi30) {
    BackupRepository repository = RepositoryModule.provideBackupRepository(provider, providerApi30);
    // Every get() passes through this static method, so the check applies to each instance handed
    // out.
    ProvisionChecks.checkProvided(repository);
    return repository;
  }
}
