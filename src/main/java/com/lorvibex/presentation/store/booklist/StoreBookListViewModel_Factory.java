/*
 * Raw Dagger Factory registered for the store book list view model; its qualifier metadata records
 * BookTitleId, a qualifier on one of its dependencies.
 */
package com.lorvibex.presentation.store.booklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.lorvibex.presentation.store.booklist.di.BookTitleId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBookListViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
