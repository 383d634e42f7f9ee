package com.lorvibex.fragments.free;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FreeFeatureListFragment_MembersInjector implements MembersInjector<FreeFeatureListFragment> {
  /**
   * The body is empty, so injecting an instance sets no fields.
   */
  @Override
  public void injectMembers(FreeFeatureListFragment instance) {
  }
}
