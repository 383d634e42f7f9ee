/*
 * Dagger factory for the ReproService binding: each get() call builds a new ReproService with the
 * no-argument constructor, so calls share no instance.
 */
package com.lorvibex.di;

import com.lorvibex.service.ReproService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReproModule_ProvideReproServiceFactory implements Factory<ReproService> {
  @Override
  public ReproService get() {
    return new ReproService();
  }

  public static final class InstanceHolder {
    static {
      new ReproModule_ProvideReproServiceFactory();
    }
  }
}
