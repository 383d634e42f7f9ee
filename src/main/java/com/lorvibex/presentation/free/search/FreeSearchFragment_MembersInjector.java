package com.lorvibex.presentation.free.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for FreeSearchFragment. Its constructor takes no arguments, so it holds no
 * providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeSearchFragment_MembersInjector implements MembersInjector<FreeSearchFragment> {
  public FreeSearchFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(FreeSearchFragment instance) {
    throw null;
  }
}
