package com.lorvibex.presentation.store.booklist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for StoreBookListActivity. Its constructor takes no arguments, so it holds no
 * providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookListActivity_MembersInjector implements MembersInjector<StoreBookListActivity> {
  public StoreBookListActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(StoreBookListActivity instance) {
    throw null;
  }
}
