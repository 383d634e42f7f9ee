package com.lorvibex.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingServiceImpl_Factory implements Factory<OnBoardingServiceImpl> {
  @Override
  public OnBoardingServiceImpl get() {
    throw null;
  }
}
