/*
 * A Dagger members injector for StoreSearchResultFragment whose injectMembers sets nothing, so the
 * given instance is left unchanged.
 */
package com.lorvibex.presentation.store.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StoreSearchResultFragment_MembersInjector implements MembersInjector<StoreSearchResultFragment> {
  @Override
  public void injectMembers(StoreSearchResultFragment instance) {
  }
}
