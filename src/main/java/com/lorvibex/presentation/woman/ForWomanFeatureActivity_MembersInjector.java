package com.lorvibex.presentation.woman;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForWomanFeatureActivity_MembersInjector implements MembersInjector<ForWomanFeatureActivity> {
  public ForWomanFeatureActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(ForWomanFeatureActivity instance) {
  }
}
