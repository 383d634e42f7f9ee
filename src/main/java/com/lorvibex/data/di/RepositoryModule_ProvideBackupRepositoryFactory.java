/*
 * Dagger's factory for BackupRepository. get() wraps the two data-source providers in lazy holders
 * and passes them to RepositoryModule.provideBackupRepository, which decides which one to use, and
 * then checks that the result is not null. Nothing is cached, so every get() builds fresh lazy
 * wrappers and repeats the SDK check.
 */
package com.lorvibex.data.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Providers;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.lorvibex.data.repository.BackupDataSource;
import com.lorvibex.data.repository.BackupDataSourceApi30;
import com.lorvibex.domain.repository.BackupRepository;


public final class RepositoryModule_ProvideBackupRepositoryFactory implements Provider<BackupRepository> {
  private final Provider<BackupDataSource> providerProvider;

  private final Provider<BackupDataSourceApi30> providerApi30Provider;

  public RepositoryModule_ProvideBackupRepositoryFactory(
      Provider<BackupDataSource> providerProvider,
      Provider<BackupDataSourceApi30> providerApi30Provider) {
    this.providerProvider = providerProvider;
    this.providerApi30Provider = providerApi30Provider;
  }

  @Override
  public BackupRepository get() {
    // Both providers are wrapped by DoubleCheck.toLazy, so the module's SDK check decides which
    // one is actually asked for an instance.
    return provideBackupRepository(DoubleCheck.lazy(providerProvider), DoubleCheck.lazy(providerApi30Provider));
  }

  public static RepositoryModule_ProvideBackupRepositoryFactory create(
      javax.inject.Provider<BackupDataSource> providerProvider,
      javax.inject.Provider<BackupDataSourceApi30> providerApi30Provider) {
    // This overload accepts javax.inject.Provider and adapts both arguments before construction.
    return new RepositoryModule_ProvideBackupRepositoryFactory(Providers.asDaggerProvider(providerProvider), Providers.asDaggerProvider(providerApi30Provider));
  }

  /**
   * This overload takes Dagger's own Provider type and stores the arguments unchanged.
   */
  public static RepositoryModule_ProvideBackupRepositoryFactory create(
      Provider<BackupDataSource> providerProvider,
      Provider<BackupDataSourceApi30> providerApi30Provider) {
    return new RepositoryModule_ProvideBackupRepositoryFactory(providerProvider, providerApi30Provider);
  }

  /**
   * The method is static, so component code can call the module method directly without a factory
   * instance.
   */
  public static BackupRepository provideBackupRepository(dagger.Lazy<BackupDataSource> provider,
      dagger.Lazy<BackupDataSourceApi30> providerApi30) {
    BackupRepository repository = RepositoryModule.provideBackupRepository(provider, providerApi30);
    // Throws NullPointerException if the module returned null, so a null repository fails here
    // instead of reaching the code that injected it.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
