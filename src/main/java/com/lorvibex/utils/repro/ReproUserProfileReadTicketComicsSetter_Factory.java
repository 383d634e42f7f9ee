/*
 * A Dagger factory that returns a new ReproUserProfileReadTicketComicsSetter on every get call,
 * with no dependencies. The static block of the nested InstanceHolder builds one factory instance
 * when that class is initialized.
 */
package com.lorvibex.utils.repro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReproUserProfileReadTicketComicsSetter_Factory
    implements Factory<ReproUserProfileReadTicketComicsSetter> {
  @Override
  public ReproUserProfileReadTicketComicsSetter get() {
    return new ReproUserProfileReadTicketComicsSetter();
  }

  public static final class InstanceHolder {
    static {
      new ReproUserProfileReadTicketComicsSetter_Factory();
    }
  }
}
